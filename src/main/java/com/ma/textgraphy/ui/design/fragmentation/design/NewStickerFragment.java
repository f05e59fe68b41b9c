/*
 * Shows a bottom sheet with four built-in sticker choices and reports which one the user taps.
 * Each choice sends a fixed number from 1 to 4, together with the isChange flag read from the
 * fragment arguments, to the selection listener, then asks the close listener to dismiss the
 * sheet. Both listeners are read at click time, so they only need to be set before the user taps.
 * After releaseMemory the listeners are null, and clicks then do nothing.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

public class NewStickerFragment extends GalnenorFragment {

    /**
     * Receives the fixed option number (1 to 4) and the isChange flag exactly as it came in
     * through the arguments.
     */
    public interface StickerSelected {
        void onStickerSelected(int stickerResId, boolean isChange);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }


    private StickerSelected listener;
    private NewStickerFragment.CloseListener closer_listener;

    /**
     * Read from the "theme_id" argument and passed back to the listener without change; it stays
     * false when no arguments were given.
     */
    boolean isChange = false;

    public void setListener(StickerSelected Listener) {
        this.listener = Listener;
    }

    public void setCloseListener(NewStickerFragment.CloseListener Listener) {
        this.closer_listener = Listener;
    }

    SeekBar sb;

    /**
     * The size goes under "text_size" and isChange under "theme_id"; onViewCreated reads only
     * "theme_id".
     */
    public static NewStickerFragment newInstance(int size, boolean isChange) {
        Bundle args = new Bundle();
        args.putInt("text_size", size);
        args.putBoolean("theme_id", isChange);
        NewStickerFragment fragment = new NewStickerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(R.layout.bottomsheet_new_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        LinearLayout bor = view.findViewById(R.id.bor);
        LinearLayout bibor = view.findViewById(R.id.bibor);
        LinearLayout bbor = view.findViewById(R.id.bbor);
        LinearLayout babor = view.findViewById(R.id.babor);
        ImageView closeModal = view.findViewById(R.id.closeModal);


        // Arguments are absent when the fragment is built without newInstance, in which case
        // isChange keeps its default of false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isChange = bundle.getBoolean("theme_id");
        }



        // The close icon only dismisses the sheet and reports no selection.
        closeModal.setOnClickListener(view1 ->{
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        // Every option reports its selection before it requests closing, so the listener has the
        // choice before the sheet goes; bor sends 1, bbor 2, bibor 3 and babor 4.
        bor.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onStickerSelected(1, isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        bbor.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onStickerSelected(2, isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        bibor.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onStickerSelected(3, isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        babor.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onStickerSelected(4, isChange);
            }
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

    }

    public void setTextSize(final int size) {
        sb.setProgress(size);
    }

    /**
     * Clears both listeners, so the null checks in the click handlers turn any later tap into a
     * no-op.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
    }
}
