/*
 * Drives a shadow editing panel: a colour strip, four arrow buttons that nudge the shadow, and a
 * seek bar for its width. Each user action calls onShadowChangedListener with a direction step,
 * the current shadowColor and the bar's progress. Programmatic setters store state, and saveAction
 * and setShadowColor(List) send the current layer list through onSaveShadowChangedListener. A
 * colour of 0 is treated as black wherever a colour is read in.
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
import com.ma.textgraphy.data.models.ViewShadowModel;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class TextShadowFragment extends GalnenorFragment {
    /**
     * xDir and yDir are single steps of -1, 0 or 1: up sends (0,-1), down (0,1), right (1,0), left
     * (-1,0), and colour or width changes send (0,0).
     */
    public interface ShadowChangedListener {
        public void onShadowChangedListener(int xDir, int yDir, int color, int width);
        public void onSaveShadowChangedListener(List<ViewShadowModel> viewShadowModels);
        public void onLastColorSelected(int color);
    }

    private CloseListener closer_listener;
    private ShadowChangedListener listener;
    public void setListener(ShadowChangedListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Layer list sent on save; its first entry seeds the shadow fields.
     */
    private List<ViewShadowModel> viewShadowModels = new ArrayList<>();
    private int shadowColor = Color.BLACK;
    SeekBar shwe;
    /**
     * Set only while the width bar is being dragged, so setProgress from setShadowBlur does not
     * reach the listener.
     */
    boolean touching = false;
    /**
     * These four fields take the offsets, radius and colour of the first layer in
     * setShadowColor(List) and setInitShadowColor.
     */
    private int shadowX = 0;
    private int shadowY = 0;
    private int shadowB = 0;
    private int shadowC = 0;
    private int shadowBlur;
    public interface CloseListener {
        public void onCloseListenerr();
        public void onCloseListenerr(boolean suicide);
        public void onFragmentReady();
    }

    /**
     * value seeds the width bar through text_size and color seeds shadowColor through text_max.
     */
    public static TextShadowFragment newInstance(int layout, int value , int color) {
        TextShadowFragment fragment = new TextShadowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        bundle.putInt("text_size", value);
        bundle.putInt("text_max", color);

        fragment.setArguments(bundle);
        return fragment;
    }
    public static TextShadowFragment newInstance(int layout) {
        TextShadowFragment fragment = new TextShadowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);

        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        return inflater.inflate(R.layout.bottomsheet_shadow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setLayoutDirection(getContext(),view);
        LineColorPicker colorPicker = view.findViewById(R.id.picker);
        ImageView up = view.findViewById(R.id.upi);
        ImageView left = view.findViewById(R.id.lft);
        ImageView right = view.findViewById(R.id.rght);
        ImageView down = view.findViewById(R.id.dwn);
        shwe = view.findViewById(R.id.spinm);
        ImageView closex = view.findViewById(R.id.closeModal);
        ImageView remove = view.findViewById(R.id.remove);
        ImageView palette = view.findViewById(R.id.palette);

        // Bundle.getInt returns 0 for a missing key, so the one-argument factory yields width 0
        // and a colour of 0, which becomes black.
        Bundle arguments = getArguments();
        if (arguments != null) {
            shwe.setProgress(arguments.getInt("text_size"));
            shadowColor = arguments.getInt("text_max");
            if(shadowColor == 0)
                shadowColor = Color.BLACK;
        }

        // The remove icon calls the boolean overload with true, while the close icon calls the
        // no-argument one.
        remove.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr(true);
        });
        closex.setOnClickListener((v) -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        // Fixed palette of twenty colours offered by the picker.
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

        // Passes the current shadowColor to the host without changing any state here.
        palette.setOnClickListener((v) -> {
            if (listener != null)
                listener.onLastColorSelected(shadowColor);
        });
        // The highlighted swatch starts at red whatever shadowColor is; shadowColor changes only
        // when a colour is picked or set.
        colorPicker.setSelectedColor(Color.RED);
        // A pick updates shadowColor before notifying, so later arrow taps and width changes reuse
        // it.
        colorPicker.setOnColorChangedListener(colorInt -> {
            shadowColor = colorInt;

            if (listener != null) {
                listener.onShadowChangedListener(0, 0, shadowColor, shwe.getProgress());
            }
        });
        up.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShadowChangedListener(0, -1, shadowColor, shwe.getProgress());
            }
        });
        // Reports a width change only during a drag, sending no direction step.
        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null || !touching) return;
                listener.onShadowChangedListener(0, 0, shadowColor, progress);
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
        down.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShadowChangedListener(0, 1, shadowColor, shwe.getProgress());
            }
        });
        right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShadowChangedListener(1,0, shadowColor, shwe.getProgress());
            }
        });
        left.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShadowChangedListener(-1,0, shadowColor, shwe.getProgress());
            }
        });

        if (closer_listener != null)
            closer_listener.onFragmentReady();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Needs shwe to exist whenever a listener is set, since the call reads its progress; a colour
     * of 0 is stored and sent as black.
     */
    public void setShadowColor(int shadowColor) {
        if(shadowColor == 0)
            shadowColor = Color.BLACK;
        this.shadowColor = shadowColor;
        if (listener != null)
            listener.onShadowChangedListener(0, 0, shadowColor, shwe.getProgress());
    }

    /**
     * Saves the outgoing list before replacing it, then copies colour, radius and offsets from the
     * new first layer. An empty list keeps the previous values, and the list must not be null.
     */
    public void setShadowColor(List<ViewShadowModel> layers) {
        if (listener != null)
            listener.onSaveShadowChangedListener(viewShadowModels);
        this.viewShadowModels = layers;
        if (viewShadowModels.size() > 0) {
            this.shadowColor = viewShadowModels.get(0).getShadowColor();
            this.shadowC = viewShadowModels.get(0).getShadowColor();
            this.shadowB = viewShadowModels.get(0).getShadowRadius();
            this.shadowX = viewShadowModels.get(0).getShadowDx();
            this.shadowY = viewShadowModels.get(0).getShadowDy();
        }
    }
    /**
     * Same as the list overload of setShadowColor but without the save callback, for the first
     * load.
     */
    public void setInitShadowColor(List<ViewShadowModel> layers) {
        this.viewShadowModels = layers;
        if (viewShadowModels.size() > 0) {
            this.shadowColor = viewShadowModels.get(0).getShadowColor();
            this.shadowC = viewShadowModels.get(0).getShadowColor();
            this.shadowB = viewShadowModels.get(0).getShadowRadius();
            this.shadowX = viewShadowModels.get(0).getShadowDx();
            this.shadowY = viewShadowModels.get(0).getShadowDy();
        }
    }

    public int getShadowBlur() {
        return shadowBlur;
    }

    /**
     * Needs the view, because it writes shwe directly; the move is not reported, since touching is
     * false.
     */
    public void setShadowBlur(int shadowBlur) {
        this.shadowBlur = shadowBlur;
        this.shwe.setProgress(shadowBlur);
    }
    /**
     * Runs the base save step first, then sends this fragment's layer list.
     */
    @Override
    public void saveAction() {
        super.saveAction();
        saveShadowState();
    }

    public void saveShadowState() {
        if (listener != null) listener.onSaveShadowChangedListener(viewShadowModels);
    }
    /**
     * Clears the listeners and the width bar but keeps viewShadowModels; setShadowBlur would then
     * fail on the null bar.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        shwe = null;
    }
}
