/*
 * Builds the eraser tool's bottom sheet and turns its controls into calls on an
 * EraseChangedListener. onViewCreated inflates the panel, finds five seek bars (width, blur,
 * roundness, hardness, rotate), four tab icons and four arrow buttons, then wires each one. Every
 * seek bar change and arrow tap sends a full snapshot of all five progress values, so the receiver
 * never has to remember earlier values. The listeners must be set through setListener and
 * setCloseListener before the user interacts, because every callback is skipped while its listener
 * is null. The host passes erase data in through update, and saveAction hands it back.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class EraserFragment extends GalnenorFragment {

    /**
     * Receives every erase setting change, reset, apply, color and save event; while null, each of
     * those events is dropped.
     */
    private EraseChangedListener eraseChangedListener = null;
    private CloseListener closeListener = null;
    /**
     * Holds the list last passed to update and returns it unchanged from saveAction; it stays null
     * until update is called.
     */
    private List<EraseModel> erases = null;
    /**
     * These are kept as fields rather than locals because each seek bar's listener and each arrow
     * button reads the current progress of all the others to build a full snapshot.
     */
    SeekBar rotateSeekBar, circleWidthSeekBar, blurSeekBar,hardnessSeekBar, roundnessSeekBar;

    public void setListener(EraseChangedListener eraseChangedListener){
        this.eraseChangedListener = eraseChangedListener;
    }
    public void setCloseListener(CloseListener closeListener){
        this.closeListener = closeListener;
    }

    /**
     * Only maxTextSize is stored, under the key text_size, and onViewCreated uses it to set the
     * seek bar maximums and starting positions.
     */
    public static EraserFragment newInstance(int position, int maxTextSize) {
        Bundle bundle = new Bundle();
        bundle.putInt("text_size", maxTextSize);
        EraserFragment fragment = new EraserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * With no text_size argument, onViewCreated skips its range setup, so the seek bars keep the
     * maximum and progress set in the layout.
     */
    public static EraserFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        EraserFragment fragment = new EraserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.bottomsheet_eraser, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setLayoutDirection comes from the base fragment and is applied before any child view is
        // looked up.
        setLayoutDirection(getContext(), view);

        LineColorPicker eraserColor  = view.findViewById(R.id.circlecolor);
        ImageView rght = view.findViewById(R.id.rghter);
        ImageView up = view.findViewById(R.id.uper);
        ImageView dwn = view.findViewById(R.id.dwner);
        ImageView lft = view.findViewById(R.id.lfter);
        MaterialCheckBox tangram = view.findViewById(R.id.square_check_box);

        LinearLayout widthHolder = view.findViewById(R.id.width);
        LinearLayout OpacityHolder = view.findViewById(R.id.hardness);
        LinearLayout roundnessHolder = view.findViewById(R.id.roundness_ly);

        circleWidthSeekBar = view.findViewById(R.id.seekbarcirclewidth);
        blurSeekBar = view.findViewById(R.id.seekbarblur);
        roundnessSeekBar = view.findViewById(R.id.roundness_sk);
        hardnessSeekBar = view.findViewById(R.id.hardness_seekbar);
        rotateSeekBar = view.findViewById(R.id.rotate_sk);

        // Each max is set before its progress, so the starting value is clamped against the new
        // range. For example, with text_size 50, width gets max 50 and setProgress(80) clamps to
        // 50, while roundness gets max 60 and 100 clamps to 60. The seek bar listeners are
        // attached further down, so these starting values don't reach eraseChangedListener.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("text_size")) {
            circleWidthSeekBar.setMax(arguments.getInt("text_size"));
            circleWidthSeekBar.setProgress(80);

            blurSeekBar.setMax(arguments.getInt("text_size"));
            roundnessSeekBar.setMax(arguments.getInt("text_size") +10);
            blurSeekBar.setProgress(70);
            roundnessSeekBar.setProgress(100);
        }

        ImageView rnd = view.findViewById(R.id.roundness);
        ImageView sizeImg = view.findViewById(R.id.sizimg);
        ImageView opacImg = view.findViewById(R.id.opacimg);
        ImageView colImg = view.findViewById(R.id.colorimg);

        // The four tab icons work as one selector: each click shows exactly one of the width,
        // hardness, roundness or color panels and hides the other three. The chosen icon is set to
        // full alpha and the rest to half alpha.
        rnd.setOnClickListener(view1 -> {
            widthHolder.setVisibility(View.GONE);
            OpacityHolder.setVisibility(View.GONE);
            roundnessHolder.setVisibility(View.VISIBLE);
            eraserColor.setVisibility(View.GONE);

            rnd.setAlpha(1F);
            sizeImg.setAlpha(.5F);
            opacImg.setAlpha(.5F);
            colImg.setAlpha(.5F);
        });
        View.OnClickListener sz = view12 -> {
            widthHolder.setVisibility(View.VISIBLE);
            OpacityHolder.setVisibility(View.GONE);
            roundnessHolder.setVisibility(View.GONE);
            eraserColor.setVisibility(View.GONE);

            rnd.setAlpha(.5F);
            sizeImg.setAlpha(1F);
            opacImg.setAlpha(.5F);
            colImg.setAlpha(.5F);
        };

        sizeImg.setOnClickListener(sz);
        View.OnClickListener op = view13 -> {
            widthHolder.setVisibility(View.GONE);
            OpacityHolder.setVisibility(View.VISIBLE);
            roundnessHolder.setVisibility(View.GONE);
            eraserColor.setVisibility(View.GONE);

            rnd.setAlpha(.5F);
            sizeImg.setAlpha(.5F);
            opacImg.setAlpha(1F);
            colImg.setAlpha(.5F);
        };

        opacImg.setOnClickListener(op);
        colImg.setOnClickListener(view14 -> {
            widthHolder.setVisibility(View.GONE);
            OpacityHolder.setVisibility(View.GONE);
            roundnessHolder.setVisibility(View.GONE);
            eraserColor.setVisibility(View.VISIBLE);

            rnd.setAlpha(.5F);
            sizeImg.setAlpha(.5F);
            opacImg.setAlpha(.5F);
            colImg.setAlpha(1F);
        });


        ImageView eraseOkView = view.findViewById(R.id.eraseok);
        ImageView move1 = view.findViewById(R.id.moving_enabler);
        LinearLayout movingHolder = view.findViewById(R.id.moving_holder);

        // Toggles the arrow-button row, using the row's current visibility as the state; the icon
        // is dimmed to half alpha while the row is hidden.
        move1.setOnClickListener(viewFR -> {
            if(movingHolder.getVisibility() == View.VISIBLE){
                move1.setAlpha(0.5f);
                movingHolder.setVisibility(View.GONE);
            }else{
                move1.setAlpha(1.0f);
                movingHolder.setVisibility(View.VISIBLE);
            }
        });

        // Each seek bar listener fires on any progress change, whether or not it came from the
        // user. It sends x and y as 0 and its own new progress in its slot, in the order width,
        // hardness (as opacity), rotate, roundness, blur.
        circleWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(eraseChangedListener != null ){
                    eraseChangedListener.onEraseChangedListener(0, 0, progress, hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(eraseChangedListener != null ){
                    eraseChangedListener.onEraseChangedListener(0, 0, circleWidthSeekBar.getProgress() ,  hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        roundnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(eraseChangedListener != null ){
                    eraseChangedListener.onEraseChangedListener(0, 0, circleWidthSeekBar.getProgress(), hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), progress, blurSeekBar.getProgress());
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(eraseChangedListener != null ){
                    eraseChangedListener.onEraseChangedListener(0, 0, circleWidthSeekBar.getProgress(), hardnessSeekBar.getProgress(),progress, roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        hardnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(eraseChangedListener != null ){
                    eraseChangedListener.onEraseChangedListener(0, 0, circleWidthSeekBar.getProgress(), progress, rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The arrow buttons send a one-step offset with the current settings: up sends y = -1,
        // down y = 1, right x = 1, left x = -1. The other axis is always 0.
        up.setOnClickListener(view1 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onEraseChangedListener(0, -1, circleWidthSeekBar.getProgress() , hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
            }
        });
        dwn.setOnClickListener(view1 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onEraseChangedListener(0, 1, circleWidthSeekBar.getProgress() , hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
            }
        });
        rght.setOnClickListener(view1 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onEraseChangedListener(1, 0, circleWidthSeekBar.getProgress() , hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
            }
        });
        lft.setOnClickListener(view1 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onEraseChangedListener(-1, 0, circleWidthSeekBar.getProgress() , hardnessSeekBar.getProgress(),rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), blurSeekBar.getProgress());
            }
        });

        ImageView closeThis = view.findViewById(R.id.closeModal);
        ImageView resetEraseView = view.findViewById(R.id.reseterase);
        ImageView undoClalliyEraze = view.findViewById(R.id.undocalli);
        // This button calls onResetClicked(false), and the reset button below calls
        // onResetClicked(true), so the flag tells the listener whether the whole erase should be
        // reset.
        undoClalliyEraze.setOnClickListener(view1 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onResetClicked(false);
            }
        });

        // Fixes the picker to a palette of twenty colors, and each pick is forwarded as an int
        // color.
        eraserColor.setColors(new int[]{Color.parseColor("#000000"),Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"), Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"),Color.parseColor("#1e63ef"), Color.parseColor("#1ec5ef"),Color.parseColor("#1eef99"), Color.parseColor("#1eef37"),  Color.parseColor("#9eef1e"), Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"), Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});
        eraserColor.setOnColorChangedListener(color -> {
            if(eraseChangedListener != null){
                eraseChangedListener.onEraseColorChanged(color);
            }
        });

        resetEraseView.setOnClickListener(view14 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onResetClicked(true);
            }
        });
        // Passes hardness, rotate and roundness progress in that order into the parameters named
        // toleranceProgress, smoothProgress and blurProgress. The square checkbox state is sent as
        // isTan.
        eraseOkView.setOnClickListener(view15 -> {
            if(eraseChangedListener != null ){
                eraseChangedListener.onEraseClicked(hardnessSeekBar.getProgress(), rotateSeekBar.getProgress(), roundnessSeekBar.getProgress(), tangram.isChecked() );
            }
        });
        closeThis.setOnClickListener(view16 -> {
            if(closeListener != null ){
                closeListener.onCloseListenerr();
            }
        });
    }
    /**
     * Hands the list from update back to the listener, which may be null if update was never
     * called.
     */
    @Override
    public void saveAction() {
        if(eraseChangedListener != null ){
            eraseChangedListener.onSaveEraseChangedListener(erases);
        }
    }
    /**
     * Drops both listeners, the erase list and the seek bar references. After this call,
     * saveAction sends nothing because the listener is null.
     */
    @Override
    public void releaseMemory() {
        eraseChangedListener = null;
        closeListener = null;
        erases = null;


        circleWidthSeekBar = null;
        blurSeekBar = null;
        roundnessSeekBar = null;
        hardnessSeekBar = null;
        rotateSeekBar = null;
    }

    public void update(List<EraseModel> eraserData) {
        this.erases= eraserData;
    }

    public interface EraseChangedListener{
        void onResetClicked(boolean isAll);

        /**
         * x and y are offsets of -1, 0 or 1, and the remaining values are raw seek bar progress
         * values.
         */
        void onEraseChangedListener(int x, int y, int width, int opacity, int rotate, int roundness, int  blur);

        void onEraseClicked(int toleranceProgress, int smoothProgress, int blurProgress, boolean  isTan);

        void onSaveEraseChangedListener(List<EraseModel> eraseModelList);


        void onEraseColorChanged(int color);
    }
    public interface CloseListener{
        void onCloseListenerr();
    }
}
