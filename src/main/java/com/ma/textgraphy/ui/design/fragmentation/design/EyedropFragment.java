/*
 * Shows a sampled colour in a swatch and lets the user either apply it or add it to a colour box,
 * reporting both through an EyedroppedListener. The host pushes the colour with setColor, which
 * paints the swatch and stores the value that both buttons send later. onViewCreated ends by
 * calling onFragmentReady, which marks the point from which setColor has a view to paint. The host
 * also passes in a list of recent text colours, which is handed back through
 * onSaveTextColorChanged only after apply has been pressed at least once.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.util.ArrayList;
import java.util.List;

public class EyedropFragment extends GalnenorFragment {
    private EyedroppedListener listener;
    private CloseListener closer_listener;
    private ImageView imageView;
    /**
     * Set only by the apply button and never cleared, so after one apply every later saveLastColor
     * call reports the list.
     */
    private boolean anyChanges=false;
    private List<LatestTextColorGradient> latestTextColorGradients=new ArrayList<>();
    /**
     * Starts as white, so the swatch and both buttons use white until setColor is called.
     */
    private int color=Color.WHITE;
    public void setListener(EyedroppedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }


    public EyedropFragment() {

    }

    /**
     * Stores fontSize under "text_size"; lang is not stored.
     */
    public static EyedropFragment newInstance(int lang,int fontSize) {
        final Bundle args = new Bundle();
        args.putInt("text_size", fontSize);
        final EyedropFragment fragment = new EyedropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static EyedropFragment newInstance(int lang) {
        final Bundle args = new Bundle();
        final EyedropFragment fragment = new EyedropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_eyedrop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView closemodal = view.findViewById(R.id.closeModal);
        ImageView addToColor = view.findViewById(R.id.addToColors);
        LoadingButton applyButton = view.findViewById(R.id.loadingButton);
         imageView = view.findViewById(R.id.colorView);
         imageView.setBackgroundColor(color);
        addToColor.setOnClickListener(v -> {
            if (listener != null)
                listener.onAddtoBoxSelectedListener(color);
        });

        applyButton.setOnClickListener(v -> {
            anyChanges=true;
            if (listener != null)
                listener.onEyedroppedListener(color);
        });

        closemodal.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        // Called last, after all views are bound, so a host that reacts by calling setColor finds
        // imageView set.
        if (closer_listener!=null) closer_listener.onFragmentReady();

    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        imageView=null;
        latestTextColorGradients=null;
    }

    /**
     * Needs imageView, so it works only between onViewCreated and releaseMemory. The swatch is
     * painted before the stored colour changes.
     */
    public void setColor(int colr) {
        imageView.setBackgroundColor(colr);
        color = colr;
    }

    public void updateData(List<LatestTextColorGradient> latestTextColorGradients) {
        this.latestTextColorGradients = latestTextColorGradients;
    }

    public interface EyedroppedListener {
        void onEyedroppedListener(int color);

        void onAddtoBoxSelectedListener(int color);

        void onSaveTextColorChanged(List<LatestTextColorGradient> latestTextColorGradients1);
    }

    public interface CloseListener {
        void onCloseListenerr();

        void onFragmentReady();
    }

    /**
     * Replaces the stored list and then tries to save it at once, subject to the same apply check
     * as saveLastColor.
     */
    public void viewChanged(List<LatestTextColorGradient> latestTextColorGradients) {
        this.latestTextColorGradients=latestTextColorGradients;
        saveLastColor();
    }

    public void saveLastColor() {
        if (listener!=null && anyChanges)
            listener.onSaveTextColorChanged(latestTextColorGradients);
    }


    @Override
    public void saveAction() {
        super.saveAction();
        saveLastColor();
    }
}
