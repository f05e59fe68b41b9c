/*
 * Runs a bottom-sheet panel with a color wheel and forwards every color the wheel reports to
 * TextColorChanged.onTextColorChanged. The starting color comes from the "color" argument, or
 * white if it is absent, and black is replaced by white. setTextColor lets the caller move the
 * wheel from outside once the view exists.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ma.textgraphy.ui.design.adapters.CustomListAdapter;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.OnColorChangedListener;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class TextColorFlowerFragment extends GalnenorFragment {

    ColorPickerView colorPickerView;

    /**
     * Null until setListener; wheel changes made before then are dropped.
     */
    private TextColorChanged listener;
    private CloseListener closer_listener;
    CustomListAdapter trdapter;
    SeekBar sb;

    public TextColorFlowerFragment() {

    }

    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Callback for each color the wheel reports.
     */
    public interface TextColorChanged
    {
        void onTextColorChanged(int color);
    }

    public interface CloseListener{
        void onCloseListenerr();
    }

    /**
     * The color is stored under "color" and read back in onViewCreated.
     */
    public static TextColorFlowerFragment newInstance(int layout, int color) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("color", color);
        TextColorFlowerFragment fragment = new TextColorFlowerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no "color" entry, the wheel starts at white.
     */
    public static TextColorFlowerFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextColorFlowerFragment fragment = new TextColorFlowerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottomsheet_color_header, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        colorPickerView = view.findViewById(R.id.clpk);

        Bundle bundle = getArguments();
        // White is the fallback when the arguments carry no "color".
        int color_back = Color.WHITE;
        if (bundle.containsKey("color")) {
            color_back = bundle.getInt("color");
            // A black starting color is shown as white. For example, an argument of Color.BLACK
            // opens the wheel on white.
            if (color_back == Color.BLACK)
                color_back = Color.WHITE;
        }
        colorPickerView.setColor(color_back, true);
        // The wheel's listener checks for a null listener, so it works both before setListener and
        // after releaseMemory.
        colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                    if (listener!=null)
                        listener.onTextColorChanged(selectedColor);
            }
        });
    }

    /**
     * Needs onViewCreated to have run, because colorPickerView is found there and released in
     * releaseMemory.
     */
    public void setTextColor(int esh){
        colorPickerView.setColor(esh,true);
    }


    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        trdapter = null;
        sb = null;
        colorPickerView =null;
    }

}
