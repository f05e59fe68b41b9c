/*
 * Bottom-sheet panel for the canvas guide grid. newInstance packs whether the grid is shown, the
 * magnet state and the line count into arguments; onViewCreated restores them into the eye icon,
 * the magnet switch and the "NxN" label. It then wires a fixed color strip, a popup offering 3, 5,
 * 7 or 9 lines, the eye toggle, the magnet row and switch, a reset button and the close icon, each
 * reporting to GridChangesListener. The fields isShown and lines hold the panel's own copy of the
 * state between clicks.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.suke.widget.SwitchButton;

import java.text.MessageFormat;

import uz.shift.colorpicker.LineColorPicker;

public class GridLinesFragment extends GalnenorFragment {

    private GridChangesListener listener;
    private CloseListener closer_listener;
    /**
     * Set in onAttach and used as the popup menu's context.
     */
    Context context;
    private boolean isShown;
    /**
     * N for an N x N grid; stays 3 until the "text_r" argument, a menu choice or reset changes it.
     */
    int lines = 3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setListener(GridChangesListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * layout becomes the initial visibility, text_size the initial magnet state and text_r the
     * line count, under the keys onViewCreated reads.
     */
    public static GridLinesFragment newInstance(boolean layout, boolean text_size, int text_r) {

        Bundle args = new Bundle();
        args.putBoolean("layout", layout);
        args.putBoolean("text_size", text_size);
        args.putInt("text_r", text_r);

        GridLinesFragment fragment = new GridLinesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_grid, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        final LineColorPicker colorPicker = view.findViewById(R.id.circlecolor);
        final ImageView imageViewClose = view.findViewById(R.id.closeModal);
        final ImageView eye = view.findViewById(R.id.eyeimg);
        final ImageView reset = view.findViewById(R.id.reset);
        final TextView linesCount = view.findViewById(R.id.linesCount);

        final LinearLayout magnet_layout = view.findViewById(R.id.magnet_layout);
        final SwitchButton magnet_switch = view.findViewById(R.id.magnet_switch);

        Bundle bundle = getArguments();

        if(bundle !=null){
            if (bundle.containsKey("layout")){
                isShown = bundle.getBoolean("layout");
                boolean text_size = bundle.getBoolean("text_size");

                // Only the hidden state swaps the icon; when shown, the icon from the layout is
                // kept.
                if(!isShown)
                    eye.setImageResource(R.drawable.ic_visibility_off_black_24dp);


                // Set before the change listener is attached below, so restoring the state does
                // not call onMagnetChanged.
                magnet_switch.setChecked(text_size);

            }
        }

        if(bundle !=null){
            if (bundle.containsKey("text_r")){
                lines = bundle.getInt("text_r");
                linesCount.setText(MessageFormat.format("{0}x{1}", lines, lines));
            }
        }

        // Twenty fixed swatches; picking one sends its int color to setGridColor.
        final int[] groupDefaultColors = new int[]{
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
        };


        colorPicker.setColors(groupDefaultColors);
        colorPicker.setOnColorChangedListener(color -> {
            if (listener != null)
                listener.setGridColor(color);
        });

        linesCount.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, linesCount);
            popup.getMenuInflater().inflate(R.menu.grid_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                // An item other than the four sizes leaves lines unchanged, yet the listener and
                // the label still receive the current value. Returning false leaves the click
                // unconsumed.
                if(item.getItemId() == R.id.threeByThree)
                lines = 3;
                 else if(item.getItemId() == R.id.fiveByFive)
                lines = 5;
                 else if(item.getItemId() == R.id.sevenBySeven)
                lines = 7;
                 else if(item.getItemId() == R.id.nineByNine)
                lines = 9;

                if (listener != null)
                    listener.onLineCountChange(lines);

                linesCount.setText(MessageFormat.format("{0}x{1}", lines, lines));
                return false;
            });
            popup.show();
        });

        // The icon shows the new state and the host is told the new state before isShown flips;
        // e.g. with isShown true, the off icon appears, onShowChanged(false) is sent and isShown
        // becomes false.
        eye.setOnClickListener(v -> {
            if(isShown)
                eye.setImageResource(R.drawable.ic_visibility_off_black_24dp);
            else
                eye.setImageResource(R.drawable.ic_outline_remove_red_eye_24_negative);

            if (listener != null)
                listener.onShowChanged(!isShown );
            isShown = !isShown;
        });


        imageViewClose.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        // Tapping the whole row inverts the switch and reports its new state.
        magnet_layout.setOnClickListener(v -> {
            magnet_switch.setChecked(!magnet_switch.isChecked());
            if (listener != null)
                listener.onMagnetChanged(magnet_switch.isChecked());
        });
        reset.setOnClickListener(v -> {
            lines = 3;
            // Shows "3x3", since lines was just set to 3.
            linesCount.setText(MessageFormat.format("{0}x{1}", 3, lines));
            if (listener != null)
                listener.onResetGrid();
        });
        magnet_switch.setOnCheckedChangeListener((view1, isChecked) -> {
            if (listener != null)
                listener.onMagnetChanged(isChecked);
        });
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
    }

    public interface GridChangesListener {
        void setGridColor(int color);

        void onShowChanged(boolean isShown);

        void onResetGrid();

        void onLineCountChange(int lineCounts);

        void onMagnetChanged(boolean isOn);

    }

    public interface CloseListener {
        void onCloseListenerr();
    }
}
