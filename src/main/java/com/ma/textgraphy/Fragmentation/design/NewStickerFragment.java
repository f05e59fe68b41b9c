/*
 * A bottom sheet with four sticker choices. Each tap reports a fixed id from 1 to 4 and the
 * isChange flag to StickerSelected, then asks CloseListener to close. isChange comes from the
 * arguments built by newInstance, under the key "theme_id". The close button only asks to close
 * and reports nothing.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class NewStickerFragment extends GalnenorFragment {

    private StickerSelected listener;
    private CloseListener closer_listener;
    SeekBar sb;
    /**
     * Read from the "theme_id" argument in onViewCreated; stays false when no arguments were set.
     */
    boolean isChange = false;

    public void setListener(StickerSelected aListener) { this.listener = aListener; }
    public void setCloseListener(CloseListener aListener) { this.closer_listener = aListener; }

    public NewStickerFragment() {}

    /**
     * Stores isChange under "theme_id", the key onViewCreated reads; text_size is stored as well.
     */
    public static NewStickerFragment newInstance(int textSize,boolean isChange) {
        NewStickerFragment fragment = new NewStickerFragment();
        Bundle args = new Bundle();
        args.putInt("text_size", textSize);
        args.putBoolean("theme_id", isChange);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_new_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        LinearLayout bor =  view.findViewById(R.id.bor);
        LinearLayout bibor = view.findViewById(R.id.bibor);
        LinearLayout bbor = view.findViewById(R.id.bbor);
        LinearLayout babor = view.findViewById(R.id.babor);
        ImageView closemodal = view.findViewById(R.id.closeModal);
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            isChange = bundle.getBoolean("theme_id");
        }
        closemodal.setOnClickListener((view1) ->
        {
           if (closer_listener != null) {
               closer_listener.onCloseListenerr();
            }
        });

        // Ids follow this mapping, not the order the views are found in: bor 1, bbor 2, bibor 3,
        // babor 4. The selection is reported before the close request, so the host has it by the
        // time it closes the sheet.
        bor.setOnClickListener((view1) ->
        {
           if (listener != null) {
                listener.onStickerSelected(1,isChange);
            }
           if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        bbor.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onStickerSelected(2,isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        bibor.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onStickerSelected(3,isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        babor.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onStickerSelected(4,isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

    }

    public void setTextSize(int textSize) {
        sb.setProgress(textSize);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
    }

    /**
     * stickerid is 1 to 4 as set by the four click handlers; isChange is passed through unchanged
     * from the arguments.
     */
    public interface StickerSelected {
        void onStickerSelected(int stickerid,boolean isChange);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }

}
