/*
 * Bottom-sheet panel for the editor's grid overlay. It lets the user toggle the grid's visibility,
 * turn the magnet switch on or off, pick a grid color, switch between 3x3 and 5x5 lines and reset
 * the grid. newInstance places the initial visibility, magnet state and line count in the
 * arguments, and onViewCreated reads them back before wiring the controls. Each control changes
 * its own view state and reports the change to a GridChangesListener, and the close button goes to
 * a separate CloseListener.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;
import com.suke.widget.SwitchButton;

import java.text.MessageFormat;

import uz.shift.colorpicker.LineColorPicker;

public class GridLinesFragment extends GalnenorFragment {

    private GridChangesListener listener;
    private CloseListener closer_listener;
    private boolean isShown;
    /**
     * Captured in onAttach and used as the PopupMenu context in the line-count click handler.
     */
    Context context;
    /**
     * Starts at 3, and the reset button returns it to 3.
     */
    int lines = 3;

    @Override
    public void onAttach(@NonNull Context context1) {
        super.onAttach(context1);
        context = context1;
    }

    @Override
    public void releaseMemory() {
        // Only the listeners are cleared; the click handlers check for null, so after this they
        // update the views but notify no one.
        listener = null;
        closer_listener = null;
    }

    public void setListener(GridChangesListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public GridLinesFragment() {

    }

    public static GridLinesFragment newInstance(boolean show, boolean magnetEnabled, int lines) {

        Bundle args = new Bundle();
        // The keys are read back in onViewCreated: "layout" holds the visibility, "text_size" the
        // magnet state and "text_r" the line count.
        args.putBoolean("layout", show);
        args.putBoolean("text_size", magnetEnabled);
        args.putInt("text_r", lines);
        GridLinesFragment fragment = new GridLinesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_grid, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        LineColorPicker lineColorPicker = view.findViewById(R.id.circlecolor);
        ImageView closeModal = view.findViewById(R.id.closeModal);
        ImageView eyeView = view.findViewById(R.id.eyeimg);
        ImageView resetView = view.findViewById(R.id.reset);
        TextView textView = view.findViewById(R.id.linesCount);
        LinearLayout magnet_layout = view.findViewById(R.id.magnet_layout);
        SwitchButton magnetSwitch = view.findViewById(R.id.magnet_switch);


        Bundle args = getArguments();

        // Without arguments, isShown keeps its default of false while the eye icon keeps its
        // layout drawable.
        if (args != null && args.containsKey("layout")) {
            isShown = args.getBoolean("layout");
            boolean magnetEnabled = args.getBoolean("text_size");

            // Only the hidden state changes the icon; a shown grid keeps the drawable from the
            // layout.
            if (!isShown)
                eyeView.setImageResource(R.drawable.ic_visibility_off_black_24dp);

            // The switch's own listener is attached at the end of onViewCreated, so this initial
            // setChecked does not call onMagnetChanged.
            magnetSwitch.setChecked(magnetEnabled);
        }

        if (args != null && args.containsKey("text_r")) {
            lines = args.getInt("text_r");
            // For example, a count of 5 is shown as "5x5".
            textView.setText(MessageFormat.format("{0}x{1}", lines, lines));
        }


        // A fixed palette of twenty colors, from black to white; the picked int is passed to
        // setGridColor unchanged.
        lineColorPicker.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"),
                Color.parseColor("#ef1e72"), Color.parseColor("#ef1ebb"),
                Color.parseColor("#a31eef"), Color.parseColor("#631eef"),
                Color.parseColor("#1e63ef"), Color.parseColor("#1ec5ef"),
                Color.parseColor("#1eef99"), Color.parseColor("#1eef37"),
                Color.parseColor("#9eef1e"), Color.parseColor("#d4ef1e"),
                Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"),
                Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"),
                Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"),
                Color.parseColor("#ffffff")});

        lineColorPicker.setOnColorChangedListener(color -> {
            if (listener != null)
                listener.setGridColor(color);
        });

        textView.setOnClickListener(v -> {
            final PopupMenu popupMenu = new PopupMenu(context, textView);
            popupMenu.getMenuInflater().inflate(R.menu.grid_menu, popupMenu.getMenu());
            // The handler returns false, so the click is not marked as consumed. An item other
            // than the two grid sizes changes nothing.
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.threeByThree) {
                    if (listener != null)
                        listener.onLineCountChange(3);
                    lines = 3;
                    textView.setText(MessageFormat.format("{0}x{1}", 3, lines));
                } else if (item.getItemId() == R.id.fiveByFive) {
                    if (listener != null)
                        listener.onLineCountChange(5);
                    lines = 5;
                    textView.setText(MessageFormat.format("{0}x{1}", 5, lines));
                }
                return false;
            });

            popupMenu.show();
        });


        eyeView.setOnClickListener(view1 -> {
            // The icon shows the state after the toggle. The listener gets the new value,
            // !isShown, before the field flips, so isShown always holds the state the icon shows.
            if (isShown) {
                eyeView.setImageResource(R.drawable.ic_visibility_off_black_24dp);
            } else {
                eyeView.setImageResource(R.drawable.ic_outline_remove_red_eye_24_negative);
            }
            if (listener != null)
                listener.onShowChanged(!isShown);
            isShown = !isShown;
        });

        closeModal.setOnClickListener(view1 -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        magnet_layout.setOnClickListener(view1 -> {
            // Tapping anywhere on the row flips the switch and reports the resulting state.
            magnetSwitch.setChecked(!magnetSwitch.isChecked());
            if (listener != null)
                listener.onMagnetChanged(magnetSwitch.isChecked());
        });

        resetView.setOnClickListener(v -> {
            // Resets only the line count and its label; the visibility and magnet controls keep
            // their current state.
            lines = 3;
            textView.setText(MessageFormat.format("{0}x{1}", 3, lines));
            if (listener != null)
                listener.onResetGrid();
        });

        magnetSwitch.setOnCheckedChangeListener((view12, isChecked) -> {
            if (listener != null)
                listener.onMagnetChanged(isChecked);
        });

    }

    public interface GridChangesListener {

        void onShowChanged(boolean show);

        void onResetGrid();

        void onMagnetChanged(boolean isChecked);

        void setGridColor(int color);

        void onLineCountChange(int count);
    }


    public interface CloseListener {
        void onCloseListenerr();
    }
}
