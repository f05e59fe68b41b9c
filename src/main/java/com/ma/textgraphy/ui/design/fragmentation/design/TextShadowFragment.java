/*
 * Shadow editing panel: a color palette, a blur seek bar and four arrow buttons each report a
 * shadow update to a ShadowChangedListener as x step, y step, color and blur. Color picks and blur
 * drags send zero steps, while the arrows send one unit on a single axis with the current color
 * and the bar's blur. The host loads models through setInitShadowColor or setShadowColor(List),
 * which copy the first model's values into fields, and gets the list back through the save
 * callback. A touching flag keeps programmatic blur changes from notifying the listener.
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
import com.ma.textgraphy.data.models.ViewShadowModel;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.ArrayList;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class TextShadowFragment extends GalnenorFragment {
    private ShadowChangedListener listener;
    private CloseListener closer_listener;
    SeekBar shwe;
    /**
     * The save callback hands this list back; only its first entry feeds the shadow fields.
     */
    private List<ViewShadowModel> viewShadowModels = new ArrayList<ViewShadowModel>();
    /**
     * Color sent with every update; a zero is replaced by black when it comes from the arguments
     * or setShadowColor(int).
     */
    private int shadowColor = Color.BLACK;
    /**
     * shadowX, shadowY, shadowB and shadowC are copied from the first model by the two list
     * setters.
     */
    private int shadowX = 0;
    private int shadowY = 0;
    private int shadowB = 0;
    private int shadowC = 0;
    /**
     * Last value given to setShadowBlur, kept apart from the bar's progress, which the user can
     * drag independently.
     */
    private int shadowBlur;
    /**
     * True only while the blur bar is being dragged.
     */
    boolean touching = false;

    public void setListener(ShadowChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public TextShadowFragment() {
    }

    /**
     * text_size becomes the blur bar's starting progress and text_max the starting shadow color.
     */
    public static TextShadowFragment newInstance(int layout, int text_size,int text_max) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("text_size", text_size);
        args.putInt("text_max", text_max);
        TextShadowFragment fragment = new TextShadowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextShadowFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextShadowFragment fragment = new TextShadowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_shadow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        LineColorPicker colorPicker = view.findViewById(R.id.picker);
        ImageView iv_up = view.findViewById(R.id.upi);
        ImageView iv_left = view.findViewById(R.id.lft);
        ImageView iv_right = view.findViewById(R.id.rght);
        ImageView iv_down = view.findViewById(R.id.dwn);
        shwe = view.findViewById(R.id.spinm);
        ImageView closer = view.findViewById(R.id.closeModal);
        ImageView remove = view.findViewById(R.id.remove);
        ImageView apply = view.findViewById(R.id.palette);

        Bundle arguments= getArguments();
        // Bundle.getInt returns 0 for a missing key, so the single-argument newInstance gives blur
        // 0 and, through the zero check, a black shadow.
        if(arguments!=null) {
                shwe.setProgress(arguments.getInt("text_size"));
                shadowColor= arguments.getInt("text_max");
                if(shadowColor==0){
                    shadowColor=Color.BLACK;
                }

        }
        // The remove icon calls the boolean close overload with true, while the close icon calls
        // the plain one.
        remove.setOnClickListener(v -> {
            if(closer_listener!=null) {
                closer_listener.onCloseListenerr(true);
            }
        });
        closer.setOnClickListener(v -> {
            if(closer_listener!=null) {
                closer_listener.onCloseListenerr();
            }
        });
        colorPicker.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"), Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"), Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"), Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"), Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});
        // Reports the current shadow color as the chosen one, without sending a shadow update.
        apply.setOnClickListener(v -> {
                if (listener != null)
                    listener.onLastColorSelected(shadowColor);
        });
        colorPicker.setSelectedColor(Color.RED);
        // Picking a color stores it and sends zero steps, so only the color changes, with the blur
        // read from the bar.
        colorPicker.setOnColorChangedListener(integer -> {
            shadowColor = integer;
            if (listener != null)
                listener.onShadowChangedListener(0, 0, shadowColor,shwe.getProgress());
        });
        // Arrows send one unit on one axis: up is y -1, down y +1, right x +1, left x -1,
        // following screen coordinates where y grows downward.
        iv_up.setOnClickListener(v -> {
                if (listener != null)
                    listener.onShadowChangedListener(0, -1, shadowColor,shwe.getProgress());
        });
        // Blur updates reach the listener only during a drag; setShadowBlur and the argument value
        // move the bar silently.
        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null && touching) {
                    listener.onShadowChangedListener(0, 0, shadowColor,i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching =true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching =false;
            }
        });
        iv_down.setOnClickListener(v -> {
                if (listener != null)
                listener.onShadowChangedListener(0, 1, shadowColor,shwe.getProgress());
        });
        iv_right.setOnClickListener(v -> {
            if (listener != null)
                listener.onShadowChangedListener(1, 0, shadowColor,shwe.getProgress());
        });
        iv_left.setOnClickListener(v -> {
            if (listener != null)
                listener.onShadowChangedListener(-1, 0, shadowColor,shwe.getProgress());
        });
        // Signalled last, once every control is wired.
        if(closer_listener!=null) {
            closer_listener.onFragmentReady();
        }
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Needs the view to exist, since the blur is read from the bar; e.g. setShadowColor(0) stores
     * black and sends (0, 0, black, current blur).
     */
    public void setShadowColor(int color) {
        if(color==0){
            color=Color.BLACK;
        }
        shadowColor = color;
        if (listener != null)
            listener.onShadowChangedListener(0, 0, shadowColor,shwe.getProgress());
    }

    // Saves the previous models before switching to the new ones
    public void setShadowColor(List<ViewShadowModel> shadowModels) {
        // An empty new list leaves all shadow fields as they were; no shadow update is sent and
        // the bar is not moved.
        if (listener != null)
            listener.onSaveShadowChangedListener(viewShadowModels);
        viewShadowModels = shadowModels;
        if(viewShadowModels.size()>0) {
            shadowColor = viewShadowModels.get(0).getShadowColor();
            shadowC=viewShadowModels.get(0).getShadowColor();
            shadowB=viewShadowModels.get(0).getShadowRadius();
            shadowX=viewShadowModels.get(0).getShadowDx();
            shadowY=viewShadowModels.get(0).getShadowDy();
        }
    }
    /**
     * Copies the same first-model values as setShadowColor(List) but skips saving the previous
     * list.
     */
    public void setInitShadowColor(List<ViewShadowModel> shadowModels) {
        viewShadowModels = shadowModels;
        if(viewShadowModels.size()>0) {
            shadowColor = viewShadowModels.get(0).getShadowColor();
            shadowC=viewShadowModels.get(0).getShadowColor();
            shadowB=viewShadowModels.get(0).getShadowRadius();
            shadowX=viewShadowModels.get(0).getShadowDx();
            shadowY=viewShadowModels.get(0).getShadowDy();
        }
    }

    public int getShadowBlur() {
        return shadowBlur;
    }

    /**
     * Also moves the bar, which does not notify the listener because touching is false; the view
     * must exist.
     */
    public void setShadowBlur(int shadowBlur) {
        this.shadowBlur = shadowBlur;
        shwe.setProgress(shadowBlur);
    }

    /**
     * Runs the base class save step first, then hands the model list to the listener.
     */
    @Override
    public void saveAction() {
        super.saveAction();
        saveShadowState();
    }

    public void saveShadowState() {
        if (listener != null)
            listener.onSaveShadowChangedListener(viewShadowModels);
    }

    /**
     * Clears the listeners and the bar; setShadowColor(int) and setShadowBlur use the bar, so they
     * must not run after this.
     */
    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        shwe = null;
    }

    /**
     * From this panel shadowX and shadowY are only ever -1, 0 or 1.
     */
    public interface ShadowChangedListener {
        void onShadowChangedListener(int shadowX, int shadowY, int shadowColor, int shadowBlur);

        void onSaveShadowChangedListener(List<ViewShadowModel> shadowModels);

        void onLastColorSelected(int color);
    }

    /**
     * onCloseListenerr(true) comes from the remove icon and the no-argument form from the close
     * icon; onFragmentReady fires once at the end of onViewCreated.
     */
    public interface CloseListener {
        void onCloseListenerr();
        void onCloseListenerr(boolean remove);
        void onFragmentReady();
    }
}
