/*
 * Shows a color picker from the layout, starts it on the color passed in the arguments, and
 * forwards each color it picks to TextColorChanged. Once the picker is set up it calls
 * FragmentListener.onReady, so the host can push a color with setTextColor. That call needs the
 * picker, so it may only run after onViewCreated and before releaseMemory.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.adapters.CustomListAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;

public class TextColorFlowerFragment extends GalnenorFragment {


    private TextColorChanged listener;
    private FragmentListener fragmentListener;
    ColorPickerView colorPickerView;
    SeekBar sb;
    CustomListAdapter trdapter;

    public interface TextColorChanged {
        public void onTextColorChanged(int color);
    }

    @FunctionalInterface
    public interface FragmentListener {
        public void onReady();
    }

    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }


    /**
     * type is stored under "layout" and the second argument under "color", which onViewCreated
     * reads as the starting color.
     */
    public static TextColorFlowerFragment newInstance(int type, int text_size) {
        Bundle args = new Bundle();
        args.putInt("layout", type);
        args.putInt("color", text_size);
        TextColorFlowerFragment fragment = new TextColorFlowerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only "layout", so onViewCreated falls back to its default color.
     */
    public static TextColorFlowerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("layout", type);
        TextColorFlowerFragment fragment = new TextColorFlowerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_color_header, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        colorPickerView = view.findViewById(R.id.clpk);
        Bundle bd = getArguments();
        // The default when there are no arguments or no "color" key; as an ARGB int, -1 is
        // 0xFFFFFFFF, opaque white.
        int color = -1;
        if (bd != null && bd.containsKey("color")) color = bd.getInt("color");
        colorPickerView.setColor(color, true);
        // The listener field is read on each change, so one set after onViewCreated still receives
        // colors; while it is null, changes are dropped.
        colorPickerView.addOnColorChangedListener(color1 -> {
            if (listener != null) listener.onTextColorChanged(color1);
        });

        // Called last, so the picker and its listener are in place before the host reacts.
        if (fragmentListener != null) fragmentListener.onReady();
    }


    public void setTextColor(int text_color) {
        colorPickerView.setColor(text_color, true);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        fragmentListener = null;
        trdapter = null;
        sb = null;
        colorPickerView = null;
    }

}
