/*
 * Builds the eraser bottom sheet and turns each control on it into calls on an
 * EraseChangedListener. onViewCreated finds the sliders for width, blur, roundness, hardness and
 * rotation. It sizes some of them from the "text_size" argument and wires four tab icons that show
 * one settings panel at a time. Every slider move and every arrow tap sends the current values of
 * all five sliders plus a one-step x/y offset, so the receiver never has to remember earlier
 * values. The host stores a list of EraseModel entries through update and gets it back on
 * saveAction. releaseMemory drops all listeners and slider references.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class EraserFragment extends GalnenorFragment {
    private EraseChangedListener listener;
    private CloseListener closer_listener;
    /**
     * Filled only by update and passed unchanged to onSaveEraseChangedListener in saveAction; it
     * stays null until update is called.
     */
    private List<EraseModel> erases=null;
    /**
     * Width slider. It is kept in a field, like the four below, because every slider and arrow
     * handler reads all five current values when it fires.
     */
    SeekBar shwe;
    SeekBar blr;
    SeekBar rnd;
    SeekBar  hardns;
    SeekBar rttns;

    public void setListener(EraseChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }


    public EraserFragment() {

    }

    /**
     * Stores fontSize under "text_size", which onViewCreated uses to set the ranges of the width,
     * blur and roundness sliders; lang is not put in the bundle.
     */
    public static EraserFragment newInstance(int lang,int fontSize) {
        final Bundle args = new Bundle();
        args.putInt("text_size", fontSize);
        final EraserFragment fragment = new EraserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an empty arguments bundle, so onViewCreated skips the range setup and every slider
     * keeps its layout defaults.
     */
    public static EraserFragment newInstance(int lang) {
        final Bundle args = new Bundle();
        final EraserFragment fragment = new EraserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_eraser, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        LineColorPicker colorPicker=(LineColorPicker)view.findViewById(R.id.circlecolor);
        ImageView rghter = view.findViewById(R.id.rghter);
        ImageView uper = view.findViewById(R.id.uper);
        ImageView dwner = view.findViewById(R.id.dwner);
        ImageView lfter = view.findViewById(R.id.lfter);
        MaterialCheckBox cb= view.findViewById(R.id.square_check_box);
        shwe=view.findViewById(R.id.seekbarcirclewidth);
        blr=view.findViewById(R.id.seekbarblur);
        rnd=view.findViewById(R.id.roundness_sk);
        hardns=view.findViewById(R.id.hardness_seekbar);
        rttns=view.findViewById(R.id.rotate_sk);
        Bundle extra = getArguments();
        // Each max is set before its progress because a SeekBar clamps progress to its max: with
        // text_size 50, setProgress(80) leaves width at 50. Roundness gets ten extra, so text_size
        // 90 gives a max of 100 and its progress of 100 fits exactly. Hardness and rotation are
        // not touched. The change listeners are attached further down, so these calls notify
        // nobody.
        if (extra!=null && extra.containsKey("text_size")){
            shwe.setMax(extra.getInt("text_size"));
            shwe.setProgress(80);
            blr.setMax(extra.getInt("text_size"));
            rnd.setMax(extra.getInt("text_size")+10);
            blr.setProgress(70);
            rnd.setProgress(100);

        }

        LinearLayout hardnessly = view.findViewById(R.id.hardness);
        LinearLayout widthly = view.findViewById(R.id.width);
        LinearLayout roundness = view.findViewById(R.id.roundness_ly);
        ImageView roundnessimg = view.findViewById(R.id.roundness);
        ImageView sizimg = view.findViewById(R.id.sizimg);
        ImageView opacimg = view.findViewById(R.id.opacimg);
        ImageView colorimg = view.findViewById(R.id.colorimg);
        // The four icons act as tabs. Each shows its own panel, hides the other three, sets its
        // own icon to full opacity and dims the rest to half. This one shows the roundness panel.
        roundnessimg.setOnClickListener(view12 -> {
            widthly.setVisibility(View.GONE);
            hardnessly.setVisibility(View.GONE);
            roundness.setVisibility(View.VISIBLE);
            colorPicker.setVisibility(View.GONE);
            roundnessimg.setAlpha(1f);
            sizimg.setAlpha(0.5f);
            opacimg.setAlpha(0.5f);
            colorimg.setAlpha(0.5f);


        });
        View.OnClickListener sizeto = view1 -> {
            widthly.setVisibility(View.VISIBLE);
            hardnessly.setVisibility(View.GONE);
            roundness.setVisibility(View.GONE);
            colorPicker.setVisibility(View.GONE);
            roundnessimg.setAlpha(0.5f);
            sizimg.setAlpha(1f);
            opacimg.setAlpha(0.5f);
            colorimg.setAlpha(0.5f);
        };
        sizimg.setOnClickListener(sizeto);
        // The opacimg tab opens the hardness panel.
        View.OnClickListener opto = view12 -> {
            widthly.setVisibility(View.GONE);
            hardnessly.setVisibility(View.VISIBLE);
            roundness.setVisibility(View.GONE);
            colorPicker.setVisibility(View.GONE);
            roundnessimg.setAlpha(0.5f);
            sizimg.setAlpha(0.5f);
            opacimg.setAlpha(1f);
            colorimg.setAlpha(0.5f);
        };
        opacimg.setOnClickListener(opto);
        // This tab brings up the colour picker instead of a slider panel.
        colorimg.setOnClickListener(view13 -> {
            widthly.setVisibility(View.GONE);
            hardnessly.setVisibility(View.GONE);
            roundness.setVisibility(View.GONE);
            colorPicker.setVisibility(View.VISIBLE);
            roundnessimg.setAlpha(0.5f);
            sizimg.setAlpha(0.5f);
            colorimg.setAlpha(1f);
            opacimg.setAlpha(0.5f);
        });



        ImageView eraseok = view.findViewById(R.id.eraseok);
        ImageView  moveitbu  = view.findViewById(R.id.moving_enabler);
        LinearLayout moving_ly = view.findViewById(R.id.moving_holder);
        // Toggles the row of arrow buttons. The toggle icon's alpha follows the row: 1 when the
        // row is shown and 0.5 when it is hidden.
        moveitbu.setOnClickListener(view14 -> {
            if (moving_ly.getVisibility()==View.VISIBLE){
                moveitbu.setAlpha(0.5f);
                moving_ly.setVisibility(View.GONE);
            }else{
                moveitbu.setAlpha(1f);
                moving_ly.setVisibility(View.VISIBLE);
            }
        });

        // The slider handlers do not check fromUser, so they fire for drags and for programmatic
        // changes alike. Each sends a zero offset, puts the new progress in its own slot and reads
        // the other four values from their bars. The argument order is width, hardness, rotation,
        // roundness, blur.
        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onEraseChangedListener(0,0,progress,hardns.getProgress(), rttns.getProgress(),rnd.getProgress(),blr.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Blur goes in the last slot.
        blr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onEraseChangedListener(0,0,shwe.getProgress(),hardns.getProgress(),rttns.getProgress(),rnd.getProgress(),progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Roundness goes in the sixth argument, after rotation.
        rnd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onEraseChangedListener(0,0,shwe.getProgress(),hardns.getProgress(), rttns.getProgress(),progress,blr.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        rttns.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onEraseChangedListener(0,0,shwe.getProgress(),hardns.getProgress(),progress,rnd.getProgress(),blr.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Hardness goes second among the slider values, right after width.
        hardns.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onEraseChangedListener(0,0,shwe.getProgress(),progress,rttns.getProgress(),rnd.getProgress(),blr.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Each arrow tap moves by one unit: up sends y = -1, down y = 1, right x = 1 and left x =
        // -1, each together with the current slider values.
        uper.setOnClickListener(view15 -> {
            if (listener != null)
                listener.onEraseChangedListener(0,-1,shwe.getProgress(),hardns.getProgress(), rttns.getProgress(),rnd.getProgress(),blr.getProgress());
        });

        dwner.setOnClickListener(view16 -> {
            if (listener != null)
                listener.onEraseChangedListener(0,1,shwe.getProgress(), hardns.getProgress(), rttns.getProgress(),rnd.getProgress(),blr.getProgress());
        });

        rghter.setOnClickListener(view17 -> {
            if (listener != null)
                listener.onEraseChangedListener(1,0,shwe.getProgress(),hardns.getProgress(),rttns.getProgress(),rnd.getProgress(),blr.getProgress());
        });




        lfter.setOnClickListener(view18 -> {
            if (listener != null)
                listener.onEraseChangedListener(-1,0,shwe.getProgress(),hardns.getProgress(),rttns.getProgress(),rnd.getProgress(),blr.getProgress());

        });
        ImageView closemodal = view.findViewById(R.id.closeModal);
        ImageView reseterase = view.findViewById(R.id.reseterase);
        ImageView undo = view.findViewById(R.id.undocalli);
        // Undo and reset both call onResetClicked and differ only in the flag: false here, true
        // from the reset icon.
        undo.setOnClickListener(view19 -> {
            if (listener != null)
                listener.onResetClicked(false);
        });

        // A fixed palette of twenty colours; the picker reports the chosen colour int through
        // onEraseColorChanged.
        colorPicker.setColors(new int[]{
                Color.parseColor("#000000"),
                Color.parseColor("#373737"),
                Color.parseColor("#894862"),
                Color.parseColor("#ef1e72"),
                Color.parseColor("#ef1ebb"),
                Color.parseColor("#a31eef"),
                Color.parseColor("#631eef"),
                Color.parseColor("#1e63ef"),
                Color.parseColor("#1ec5ef"),
                Color.parseColor("#1eef99"),
                Color.parseColor("#1eef37"),
                Color.parseColor("#9eef1e"),
                Color.parseColor("#d4ef1e"),
                Color.parseColor("#efbb1e"),
                Color.parseColor("#ef631e"),
                Color.parseColor("#ef3c1e"),
                Color.parseColor("#ee8b7a"),
                Color.parseColor("#f5bdb4"),
                Color.parseColor("#f8e8e6"),
                Color.parseColor("#ffffff")
        });
        colorPicker.setOnColorChangedListener(i -> {
            if (listener != null)
                listener.onEraseColorChanged(i);
        });


        reseterase.setOnClickListener(view1 -> {
            if (listener != null)
                listener.onResetClicked(true);
        });
        // Commits with hardness, rotation, roundness and whether the square check box is ticked.
        // Width and blur are not part of this call.
        eraseok.setOnClickListener(view1 -> {
            if (listener != null)
                listener.onEraseClicked(hardns.getProgress(), rttns.getProgress(),rnd.getProgress(),cb.isChecked());
        });

        closemodal.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

    }

    /**
     * Hands back whatever list update last stored, which is null if update was never called.
     */
    @Override
    public void saveAction() {
        if (listener != null)
            listener.onSaveEraseChangedListener(erases);
    }

    /**
     * After this, the null checks on listener silence the callbacks, but the slider handlers still
     * read the cleared bar fields. Call it only once the view no longer delivers events.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        erases=null;
        shwe=null;
        blr=null;
        rnd=null;
        hardns=null;
        rttns=null;
    }
    public void update(List<EraseModel> erases) {
        this.erases=erases;
    }

    /**
     * Receiver of all eraser edits. offsetx and offsety are -1, 0 or 1 from the arrows, and the
     * slider values are raw SeekBar progress.
     */
    public interface EraseChangedListener {
        void onEraseChangedListener(int offsetx,int offsety,int width,int hardness,int rotation,int roundness,int blur);
        void onResetClicked(boolean containes);
        void onEraseClicked(int hardness,int rotation,int roundness,boolean isSquare);
        void onEraseColorChanged(int i);
        void  onSaveEraseChangedListener(List<EraseModel> erases);
    }
    public interface CloseListener {
        void onCloseListenerr();
    }

}
