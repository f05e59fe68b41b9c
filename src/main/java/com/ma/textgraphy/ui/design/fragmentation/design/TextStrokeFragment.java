/*
 * A bottom-sheet panel for a text stroke, with a width slider, an alpha slider, a color picker,
 * and palette, remove and close icons. Width, color and alpha are kept in fields. They are filled
 * from the arguments at view creation, or from the first ViewStrokeModel given to setStrokewidth
 * or initStrokeWidth; those methods move the bars without a live report because touching is false.
 * Dragging either bar or picking a color reports all three values together to
 * StrokeChangedListener. saveAction hands the stored model list back through
 * onSaveStrokeChangedListener, and CloseListener receives close, remove and ready events.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ViewStrokeModel;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class TextStrokeFragment extends GalnenorFragment {


    /**
     * Width 4 and alpha 255 hold only until onViewCreated reads a bundle; the color starts at 0.
     */
    private int strokewidth = 4, strokecolor,strokealpha=255;
    private StrokeChangedListener listener;
    private CloseListener closer_listener;

    public void setListener(StrokeChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * shwe is the width bar and alphaseek the alpha bar. Both are null before onViewCreated and
     * after releaseMemory, so the setters check shwe before moving them.
     */
    SeekBar shwe,alphaseek;

    /**
     * Holds the models of the current selection. It is null until setStrokewidth or
     * initStrokeWidth runs, and saveStroke sends it unchanged.
     */
    private List<ViewStrokeModel> viewStrokeModelList;

    /**
     * len is stored as the width under "text_size", max as the color under "text_max", and alpha
     * under "stroke_alpha".
     */
    public static TextStrokeFragment newInstance(int unit, int len, int max, int alpha) {
        Bundle args = new Bundle();
        args.putInt("text_size", len);
        args.putInt("text_max", max);
        args.putInt("stroke_alpha", alpha);
        TextStrokeFragment fragment = new TextStrokeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes an empty bundle. Because the bundle is not null, onViewCreated reads Bundle.getInt's
     * default of 0 for width, color and alpha, which replaces the field defaults.
     */
    public static TextStrokeFragment newInstance(int unit) {
        Bundle args = new Bundle();
        TextStrokeFragment fragment = new TextStrokeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.bottomsheet_stroke, container, false);

    }

    /**
     * Shared by both bars. It is raised when a drag starts and cleared on release, so only user
     * drags report from onProgressChanged.
     */
    boolean touching = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        LineColorPicker picker = view.findViewById(R.id.picker);
        shwe = view.findViewById(R.id.spinmst);
        alphaseek = view.findViewById(R.id.alpha_sk);
        Bundle b = getArguments();
        if (b != null) {
            strokewidth = b.getInt("text_size");
            strokecolor = b.getInt("text_max");
            strokealpha=b.getInt("stroke_alpha");
            // The color from the bundle has no bar; it is only kept for the next report.
            alphaseek.setProgress(strokealpha);
            shwe.setProgress(strokewidth);


        }
        ImageView closeModal = (ImageView) view.findViewById(R.id.closeModal);

        ImageView remove = (ImageView) view.findViewById(R.id.remove);

        ImageView palette = (ImageView) view.findViewById(R.id.palette);
        alphaseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reports the new alpha together with the current width bar and the stored color.
                if (listener != null && touching) {
                    listener.onStrokeChangedListener(strokecolor, shwe.getProgress(),progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;

            }
        });
        // These are fixed swatches; the one picked becomes strokecolor in the listener below.
        picker.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"),
                Color.parseColor("#894862"), Color.parseColor("#ef1e72"),
                Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"),
                Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"), Color.parseColor("#d4ef1e")
                , Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a")
                , Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});
        // Asks the host for the last used color, passing the current stroke color.
        palette.setOnClickListener(i -> {
            if (listener != null) {
             listener.onLastColorSelected(strokecolor);
            }
        });
        // The color is selected before the change listener is attached, so this first selection is
        // not reported and strokecolor stays as loaded.
        picker.setSelectedColor(0xffff0000);

        // Color picks report without a touching check, and the color is stored so later bar
        // reports carry it.
        picker.setOnColorChangedListener(c -> {
            strokecolor = c;
            if (listener != null) {
                listener.onStrokeChangedListener(c, shwe.getProgress(),alphaseek.getProgress());
            }


        });

        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null && touching) {
                    listener.onStrokeChangedListener(strokecolor, progress,alphaseek.getProgress());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;

            }
        });
        closeModal.setOnClickListener(v -> {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });
        remove.setOnClickListener(v -> {
            if (closer_listener != null) {
                // remove passes true, which uses the overload separate from the plain close.
                closer_listener.onCloseListenerr(true);
            }
        });
        // This is signalled last, after the bars exist, so a host that answers with setStrokewidth
        // or initStrokeWidth finds shwe set and the bars move.
        if (closer_listener != null) {
            closer_listener.onFragmentReady();
        }
    }

    public int getStrokewidth() {
        return strokewidth;
    }

    /**
     * Reports the incoming list through onSaveStrokeChangedListener before loading it, then takes
     * width, alpha and color from its first model. Example: a first model with width 8 and alpha
     * 128 moves both bars with no live report, since touching is false. An empty list is still
     * reported and stored, but fields and bars stay as they were.
     */
    public void setStrokewidth(List<ViewStrokeModel> viewStrokeModels) {
        viewStrokeModelList = viewStrokeModels;
        if(listener!=null){
            listener.onSaveStrokeChangedListener(viewStrokeModels);
        }
       if(viewStrokeModels.size()>0)
       {
           strokewidth = viewStrokeModels.get(0).getStrokeWidth();
           strokealpha=viewStrokeModels.get(0).getStrokeAlpha();
           strokecolor=viewStrokeModels.get(0).getStrokeColor();
           if (shwe != null) {
               shwe.setProgress(strokewidth);
               alphaseek.setProgress(strokealpha);
           }
       }
    }

    /**
     * Loads the same way as setStrokewidth but sends no save report.
     */
    public void initStrokeWidth(List<ViewStrokeModel> viewStrokeModels) {
        viewStrokeModelList = viewStrokeModels;

        if (viewStrokeModels.size() > 0) {
            strokewidth = viewStrokeModels.get(0).getStrokeWidth();
            strokealpha = viewStrokeModels.get(0).getStrokeAlpha();
            strokecolor = viewStrokeModels.get(0).getStrokeColor();
            if (shwe != null) {
                shwe.setProgress(strokewidth);
                alphaseek.setProgress(strokealpha);
            }
        }
    }

    public int getStrokecolor() {
        return strokecolor;
    }

    /**
     * Stores the color and, once both bars exist, reports it with the bars' current width and
     * alpha.
     */
    public void setStrokecolor(int strokecolor) {
        this.strokecolor = strokecolor;
        if (listener != null && shwe != null&&alphaseek!=null) {
            listener.onStrokeChangedListener(strokecolor, shwe.getProgress(),alphaseek.getProgress());
        }
    }

    /**
     * Runs the base save first, then sends the model list.
     */
    @Override
    public void saveAction() {
        super.saveAction();
        saveStroke();
    }

    public void saveStroke() {
        if (listener != null) {
            // viewStrokeModelList is still null here if no list was loaded.
            listener.onSaveStrokeChangedListener(viewStrokeModelList);
        }
    }

    public interface StrokeChangedListener {
        void onStrokeChangedListener(int color, int strokewidth,int strokealpha);
        void onSaveStrokeChangedListener(List<ViewStrokeModel> viewStrokeModelList);
        void onLastColorSelected(int color);
    }

    public interface CloseListener {
        void onCloseListenerr();
        void onCloseListenerr(boolean remove);

        void onFragmentReady();
    }

    public int getStrokealpha() {
        return strokealpha;
    }

    @Override
    public void releaseMemory() {
        // The listener checks then silence every report, and setStrokewidth and initStrokeWidth
        // skip moving the bars.
        listener = null;
        closer_listener = null;
        shwe = null;
        alphaseek = null;
    }
}
