/*
 * Shows the eyedropper tool's bottom sheet: a preview swatch of the sampled color, an apply
 * button, an add-to-colors button and a close button. The host feeds sampled colors in through
 * setColor, and the buttons send the stored color out through EyedroppedListener. The first apply
 * sets anyChanges, and from then on saveLastColor, called by saveAction and viewChanged, reports
 * the latest gradient list. onFragmentReady is sent after the views are wired, so setColor is safe
 * to call from then until releaseMemory.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class EyedropFragment extends GalnenorFragment {

    /**
     * This is the color sent by both buttons. It starts as white and is replaced only through
     * setColor.
     */
    private int color = Color.WHITE;
    /**
     * Set by the apply button and never reset here, so once the user applies a color, every later
     * save reports the gradient list.
     */
    private boolean anyChanges = false;
    private EyedroppedListener eyedroppedListener = null;
    private CloseListener closeListener = null;
    private ImageView imageView = null;
    /**
     * Starts as an empty list and is replaced by updateData or viewChanged. It is only sent out
     * when anyChanges is true.
     */
    private List<LatestTextColorGradient> latestTextColorGradient =new ArrayList<>();

    public void setListener(EyedroppedListener eyedroppedListener){
        this.eyedroppedListener = eyedroppedListener;
    }
    public void setCloseListener(CloseListener closeListener){
        this.closeListener = closeListener;
    }




    public static EyedropFragment newInstance(int position, int maxTextSize) {
        Bundle bundle = new Bundle();
        bundle.putInt("text_size", maxTextSize);
        EyedropFragment fragment = new EyedropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static EyedropFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        EyedropFragment fragment = new EyedropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.bottomsheet_eyedrop, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ImageView closeToolView = view.findViewById(R.id.closeModal);
        ImageView addToColorsView = view.findViewById(R.id.addToColors);
        LoadingButton loadingView = view.findViewById(R.id.loadingButton);
        imageView = view.findViewById(R.id.colorView);
        // Shows the current stored color right away, so a color set earlier is not lost when the
        // view is recreated.
        imageView.setBackgroundColor(color);

        addToColorsView.setOnClickListener(view1 -> {
            if(eyedroppedListener != null){
                eyedroppedListener.onAddtoBoxSelectedListener(color);
            }
        });

        loadingView.setOnClickListener(view1 -> {
            anyChanges=true;
            if(eyedroppedListener != null){
                eyedroppedListener.onEyedroppedListener(color);
            }
        });
        closeToolView.setOnClickListener(view1 -> {
            if(closeListener != null){
                closeListener.onCloseListenerr();
            }
        });
        // Runs last, after imageView is assigned and the buttons are wired, so the host can call
        // setColor from inside this callback.
        if(closeListener != null){
            closeListener.onFragmentReady();
        }
    }

    /**
     * Needs imageView, so it must only be called after onViewCreated and before releaseMemory. It
     * updates the swatch and the color the buttons will send.
     */
    public void setColor(int color) {
        imageView.setBackgroundColor(color);
        this.color = color;
    }
    @Override
    public void releaseMemory() {
        eyedroppedListener =null;
        closeListener =null;
        imageView =null;
        latestTextColorGradient=null;
    }

    public void updateData(List<LatestTextColorGradient> canvasData) {
        latestTextColorGradient =canvasData;
    }

    /**
     * Stores the new list first, so saveLastColor reports this list rather than the older one.
     */
    public void viewChanged(List<LatestTextColorGradient> latestTextColorGradients) {
        latestTextColorGradient = latestTextColorGradients;
        saveLastColor();
    }

    /**
     * Does nothing until the apply button has been pressed, or once releaseMemory has cleared the
     * listener.
     */
    public void saveLastColor() {
        if(eyedroppedListener != null && anyChanges){
            eyedroppedListener.onSaveTextColorChanged(latestTextColorGradient);
        }
    }

    public interface EyedroppedListener{
        void onEyedroppedListener(int color);
        void onAddtoBoxSelectedListener(int color);
        void onSaveTextColorChanged(List<LatestTextColorGradient> latestTextColorGradients);
    }
    public interface CloseListener{
        void onCloseListenerr();
        void onFragmentReady();
    }

    /**
     * Runs the base save first, then reports the gradient list if a color was applied.
     */
    @Override
    public void saveAction() {
        super.saveAction();
        saveLastColor();
    }
}
