/*
 * Shows a bottom sheet for a text stroke: a line color picker with 20 preset colors, a width bar
 * (shwe), an alpha bar and close, remove and palette buttons. A color pick or a user drag on
 * either bar sends the current color, width and alpha to a StrokeChangedListener. strokecolor,
 * strokewidth and strokealpha hold the current stroke. Both bars share one touching flag, so bar
 * moves made by setStrokewidth or initStrokeWidth are not reported. viewStrokeModelList holds the
 * list last given to those two methods. saveStroke, saveAction and setStrokewidth pass that list
 * to onSaveStrokeChangedListener.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.ViewStrokeModel;
import com.ma.textgraphy.R;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class TextStrokeFragment extends GalnenorFragment {
    private StrokeChangedListener listener;
    private CloseListener closer_listener;

    /**
     * Defaults to 0 until arguments, a list or the picker set it.
     */
    private int strokecolor;
    private int strokewidth = 4;
    private int strokealpha = 255;


    /**
     * Null until setStrokewidth or initStrokeWidth runs, and passed to the save callback as it is.
     */
    private List<ViewStrokeModel> viewStrokeModelList;

    public void setListener(StrokeChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closerListener) {
        closer_listener = closerListener;
    }

    SeekBar shwe;
    SeekBar alphaseek;
    /**
     * Shared by both bars: raised on touch start and cleared on touch stop of either bar.
     */
    boolean touching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_stroke, container, false);
    }

    public static TextStrokeFragment newInstance(int layout, int text_size, int text_max_size) {
        Bundle args = new Bundle();
        args.putInt("text_size", text_size);
        args.putInt("text_max", text_max_size);
        TextStrokeFragment fragment = new TextStrokeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextStrokeFragment newInstance(int layout) {
        Bundle args = new Bundle();
        TextStrokeFragment fragment = new TextStrokeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        LineColorPicker lineColorPicker = view.findViewById(R.id.picker);
        shwe = view.findViewById(R.id.spinmst);
        alphaseek = view.findViewById(R.id.alpha_sk);

        // The one-argument newInstance stores an empty bundle, so getInt returns 0 for both keys
        // and width and color become 0. alphaseek gets strokealpha, which is 255 unless
        // initStrokeWidth or setStrokewidth ran earlier.
        Bundle h = getArguments();
        if (h != null) {
            strokewidth = h.getInt("text_size");
            strokecolor = h.getInt("text_max");
            alphaseek.setProgress(strokealpha);
            shwe.setProgress(strokewidth);
        }

        ImageView closer = view.findViewById(R.id.closeModal);
        ImageView remove = view.findViewById(R.id.remove);
        ImageView palette = view.findViewById(R.id.palette);

        alphaseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progressChangedValue, boolean fromUser) {
                // Reports only while a drag is in progress, as color, width, alpha.
                if (listener != null && touching) {
                    listener.onStrokeChangedListener(strokecolor, shwe.getProgress(), progressChangedValue);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
            }
        });

        int[] colors = new int[]{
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
                Color.parseColor("#ffffff"),

        };

        lineColorPicker.setColors(colors);
        // Hands the current stroke color to the listener.
        palette.setOnClickListener((V) -> {
            if (listener != null) {
                listener.onLastColorSelected(strokecolor);
            }
        });

        // Runs before the change listener is attached, so this preselection sends no report and
        // leaves strokecolor unchanged.
        lineColorPicker.setSelectedColor(Color.RED);
        // Reports on every pick, whether or not touching is set, and keeps the color for later bar
        // reports.
        lineColorPicker.setOnColorChangedListener(c -> {
            strokecolor = c;
            if (listener != null) {
                listener.onStrokeChangedListener(c, shwe.getProgress(), alphaseek.getProgress());
            }
        });

        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progressChangedValue, boolean fromUser) {

                if (listener != null && touching) {
                    listener.onStrokeChangedListener(strokecolor, progressChangedValue, alphaseek.getProgress());
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
            }
        });

        closer.setOnClickListener((V) -> {
            if (closer_listener != null) closer_listener.onCloseListenerr();
        });
        remove.setOnClickListener((V) -> {
            if (closer_listener != null) closer_listener.onCloseListenerr(true);
        });

        // Sent last, after every view and listener is bound.
        if (closer_listener != null) closer_listener.onFragmentReady();

    }

    public int getStrokewidth() {
        return strokewidth;
    }

    /**
     * The new list is stored first, so the save callback receives the new list, not the old one.
     * Its first entry's width, alpha and color are then copied into the fields. The bars follow
     * only when the view exists; they move with touching false, so no stroke report follows. An
     * empty list still triggers the save callback but changes nothing else.
     */
    public void setStrokewidth(List<ViewStrokeModel> stroke) {
        viewStrokeModelList = stroke;
        if (listener != null)
            listener.onSaveStrokeChangedListener(viewStrokeModelList);
        if (stroke.size() > 0) {
            strokewidth = stroke.get(0).getStrokeWidth();
            strokealpha = stroke.get(0).getStrokeAlpha();
            strokecolor = stroke.get(0).getStrokeColor();
            if (shwe != null) {
                shwe.setProgress(strokewidth);
                alphaseek.setProgress(strokealpha);
            }
        }
    }

    /**
     * Same as setStrokewidth without the save callback, for loading a stroke.
     */
    public void initStrokeWidth(List<ViewStrokeModel> stroke) {

        viewStrokeModelList = stroke;
        if (stroke.size() > 0) {
            strokewidth = stroke.get(0).getStrokeWidth();
            strokealpha = stroke.get(0).getStrokeAlpha();
            strokecolor = stroke.get(0).getStrokeColor();
            // shwe is null before onViewCreated and after releaseMemory; alphaseek is set and
            // cleared together with it.
            if (shwe != null) {
                shwe.setProgress(strokewidth);
                alphaseek.setProgress(strokealpha);
            }
        }
    }


    public int getStrokecolor() {
        return strokecolor;
    }

    public void setStrokecolor(int strokecolor) {
        this.strokecolor = strokecolor;
    }

    /**
     * Runs the base save first, then passes the stored list on.
     */
    public void saveAction() {
        super.saveAction();
        saveStroke();
    }

    public void saveStroke() {
        if (listener != null)
            listener.onSaveStrokeChangedListener(viewStrokeModelList);
    }

    public int getStrokealpha() {
        return strokealpha;
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        shwe = null;
        alphaseek = null;
    }


    public interface StrokeChangedListener {
        /**
         * Each call in this class passes, in order, the color, the width bar value and the alpha
         * value.
         */
        void onStrokeChangedListener(int strokewidth, int sspin, int sopacity);

        void onLastColorSelected(int strokewidth);

        void onSaveStrokeChangedListener(List<ViewStrokeModel> view_stroke_model);
    }


    public interface CloseListener {
        void onCloseListenerr();

        void onCloseListenerr(boolean clearAll);

        void onFragmentReady();
    }
}
