/*
 * Bottom-sheet panel for editing a gradient. It shows the gradient's colors in a horizontal list,
 * an add button and a seek bar for the gradient width, and each of these reports to a
 * GradientChangeListener instead of changing the gradient itself. The host creates it with
 * newInstance, whose arguments onViewCreated reads back, and later pushes new data in through
 * colorChanged, updateRecycler and changeLatestValues. Removals, color changes and seek bar moves
 * set anyChanges, and saveLastColor passes the stored LatestTextColorGradient to the listener only
 * once that flag is set.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.ui.design.adapters.ColorsAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GradientFragment extends GalnenorFragment {

    SeekBar seekBar;
    RecyclerView recyclerView;
    int width;
    ImageView add;
    private GradientChangeListener listener;
    private CloseListener closer_listener;
    /**
     * Only ever set to true in this class, so after the first edit every later saveLastColor call
     * reports to the listener.
     */
    private boolean anyChanges = false;
    List<Integer> colors = new ArrayList<>();
    View view;
    LatestTextColorGradient latestTextColorGradient;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, which is how
     * onProgressChanged tells a drag apart from a setProgress call.
     */
    boolean isRefreshing = false;

    public GradientFragment() {

    }

    public void setListener(GradientChangeListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }


    public static GradientFragment newInstance(int seekBarValue, int width, List<Integer> colors) {

        // The colors are copied into a new list, so the Bundle does not share the caller's list; a
        // null input gives an empty list.
        List<Integer> newcolors = new ArrayList<>(colors != null && colors.size() > 0 ? colors.size() : 0);
        if (colors != null)
            newcolors.addAll(colors);
        Bundle args = new Bundle();
        // The copy is an ArrayList, which is Serializable, so the cast holds and onViewCreated can
        // cast it back to ArrayList.
        args.putSerializable("s1n", (Serializable) newcolors);
        args.putInt("wname", seekBarValue);
        args.putInt("wdt", width);
        GradientFragment fragment = new GradientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottomsheet_gradient, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        seekBar = view.findViewById(R.id.seekbar);
        add = view.findViewById(R.id.add_btn);
        recyclerView = view.findViewById(R.id.colors);
        ImageView closeModal = view.findViewById(R.id.closeModal);

        Bundle bundle = getArguments();

        // Bundle.getInt returns 0 for a key that was never stored, so with arguments from
        // newInstance only "wdt" adds to the width.
        width = bundle.getInt("wdt") + bundle.getInt("hgt");
        List<Integer> colorss = (ArrayList<Integer>) bundle.getSerializable("s1n");
        if (colorss != null) {
            colors.addAll(colorss);
        }


        ColorsAdapter colorsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(colorsAdapter);
        // The adapter position goes in the listener's first argument and v in the second; the add
        // button below sends -1 for both.
        colorsAdapter.setOnItemClickListener((v, position) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(position, v, false);
        });

        colorsAdapter.setOnItemlongClickListener((v, position) -> {
            // A removal marks anyChanges, here and in the handlers built in updateRecycler and
            // changeLatestValues.
            anyChanges = true;
            if (listener != null)
                listener.onGradientColorsRemoved(position);
        });

        // One span with horizontal orientation lays the colors out in a single row that scrolls
        // sideways.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        add.setOnClickListener(v -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(-1, -1, false);
        });


        // The range is three times the stored width; for example a "wdt" of 200 gives a maximum of
        // 600.
        seekBar.setMax(width * 3);

        seekBar.setProgress(bundle.getInt("wname"));

        // The listener is attached after setProgress, so the initial progress neither sets
        // anyChanges nor reaches the GradientChangeListener.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                anyChanges = true;
                // only forward changes while the user is dragging the bar
                if (listener != null && isRefreshing)
                    listener.onGradientWidthChanged(progress, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isRefreshing = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isRefreshing = false;
            }
        });


        closeModal.setOnClickListener(view1 -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
    }


    /**
     * A position of -1, which the add button sends, means a new color to append; any other
     * position replaces the color at that index.
     */
    public void colorChanged(int position, int color) {
        anyChanges = true;
        if (listener != null) {
            if (position == -1) {
                listener.onGradientColorsAdded(color);
            } else
                listener.onGradientColorsChanged(color, position);
        }
    }

    public void initLatestValues(LatestTextColorGradient latestTextColorGradient) {
        this.latestTextColorGradient = latestTextColorGradient;
    }

    /**
     * Uses recyclerView, so call it only after onViewCreated and before releaseMemory. A new
     * adapter replaces the old one, and its click and long-click handlers must be set again
     * because they belong to the adapter.
     */
    public void updateRecycler(List<Integer> colors) {
        this.colors = colors;
        ColorsAdapter colorsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(colorsAdapter);
        colorsAdapter.setOnItemClickListener((v, position) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(position, v, false);
        });

        colorsAdapter.setOnItemlongClickListener((v, position) -> {
            anyChanges = true;
            if (listener != null)
                listener.onGradientColorsRemoved(position);
        });
    }

    public void changeLatestValues(LatestTextColorGradient latestTextColorGradient, int state, int progress) {

        // Pending edits are reported first, together with the gradient they were made on, before
        // the new gradient replaces it.
        saveLastColor();
        // The maximum is set before the progress because SeekBar clamps progress to its current
        // maximum; for example a progress of 100 allows a state of up to 300.
        seekBar.setMax(progress * 3);
        seekBar.setProgress(state);
        this.latestTextColorGradient = latestTextColorGradient;

        colors = latestTextColorGradient.getColors();
        ColorsAdapter colorsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(colorsAdapter);
        colorsAdapter.setOnItemClickListener((v, position) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(position, v, false);
        });

        colorsAdapter.setOnItemlongClickListener((v, position) -> {
            anyChanges = true;
            if (listener != null)
                listener.onGradientColorsRemoved(position);
        });


    }

    @Override
    public void saveAction() {
        saveLastColor();
    }

    public void saveLastColor() {
        // Passes whichever gradient initLatestValues or changeLatestValues stored last.
        if (listener != null && anyChanges)
            listener.onSaveTextColorChanged(latestTextColorGradient);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        colors = null;
        recyclerView = null;
        latestTextColorGradient = null;
        seekBar = null;
        add = null;

        view = null;
    }


    public interface GradientChangeListener {

        void onGradientColorsAdded(int color);

        void onGradientColorsRemoved(int position);

        void onGradientWidthChanged(int width, boolean forResetSize);

        void onGradientColorsChanged(int color, int position);

        void onSaveTextColorChanged(LatestTextColorGradient latestTextColorGradient);

        void onGradientFirstColorRequested(int color, int position, boolean forResetSize);
    }

    public interface CloseListener {
        /**
         * Only the no-argument overload is called in this class.
         */
        void onCloseListenerr(LatestTextColorGradient latestTextColorGradient);

        void onCloseListenerr();
    }

}
