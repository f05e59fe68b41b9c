/*
 * Offers three photo-source choices in a bottom sheet and reports the pick as a mode number
 * through PhotoChooseSelected. Each choice notifies the listener first and then asks the
 * CloseListener to close the sheet, so the selection is delivered before the sheet closes. The
 * close icon closes the sheet without making a choice. Both listeners are optional and are
 * null-checked at every call.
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

public class GallerySelectorFragment extends GalnenorFragment {
    private PhotoChooseSelected listener;
    private CloseListener closer_listener;
    SeekBar sb;

    public void setListener(PhotoChooseSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }


    public GallerySelectorFragment() {

    }

    /**
     * Stores fontSize under "text_size" in the arguments; lang is not stored, and onViewCreated
     * does not read the bundle.
     */
    public static GallerySelectorFragment newInstance(int lang,int fontSize) {
        final Bundle args = new Bundle();
        args.putInt("text_size", fontSize);
        final GallerySelectorFragment fragment = new GallerySelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GallerySelectorFragment newInstance(int lang) {
        final Bundle args = new Bundle();
        final GallerySelectorFragment fragment = new GallerySelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_choose_gallery, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView closemodal = view.findViewById(R.id.closeModal);
        LinearLayout bor = view.findViewById(R.id.bor);
        LinearLayout bibbor = view.findViewById(R.id.bibor);
        LinearLayout bbor = view.findViewById(R.id.bbor);
        closemodal.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        // Row-to-mode mapping: bor sends 1, bbor sends 2 and bibbor (id bibor) sends 3, so the
        // field order does not follow the numbers.
        bor.setOnClickListener(view12 -> {
            if (listener!=null) listener.onPhotoChooseSelected(1);
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        bbor.setOnClickListener(view12 -> {
            if (listener!=null) listener.onPhotoChooseSelected(2);
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        bibbor.setOnClickListener(view12 -> {
            if (listener!=null) listener.onPhotoChooseSelected(3);
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });


    }

    public void setTextSize(int textSize) {
        sb.setProgress(textSize);
    }


    /**
     * Clears both listeners, so clicks after this still run but reach no receiver because of the
     * null checks.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
    }
    /**
     * mode is 1, 2 or 3, one value for each of the three rows.
     */
    public interface PhotoChooseSelected {
        void onPhotoChooseSelected(int mode);
    }
    public interface CloseListener {
        void onCloseListenerr();
    }

}
