/*
 * Bottom-sheet panel for editing a gradient: three seek bars (X, Y, W, kept to at most 200) and a
 * horizontal list of the gradient's colors. newInstance packs the gradient type, a width and the
 * color list into arguments; onViewCreated reads them, fills the bars from Utils.getGradient and
 * wires the widgets. Each seek change rebuilds a GradientModel and pushes its value to the
 * GradientChangeListener, while taps, long presses and the add button ask the host to edit, remove
 * or add colors. The host answers through colorChanged, updateRecycler or changeLatestValues, and
 * color edits raise anyChanges, which gates the report that saveLastColor sends.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.GradientModel;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.helper.utils.Utils;
import com.ma.textgraphy.ui.design.adapters.ColorsAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class GradientFragment extends GalnenorFragment {

    RecyclerView recyclerView;
    ImageView add;
    SeekBar seekX,seekW,seekY;
    View view;
    LatestTextColorGradient latestTextColorGradient;
    TextView textViewX,textViewY,textViewW,minusX,plusX,minusY,plusY,minusW,plusW;
    /**
     * Sum of the "wdt" and "hgt" arguments, set in onViewCreated; getInt gives 0 for an absent
     * key, so with arguments from newInstance, which stores no "hgt", this equals the width passed
     * there.
     */
    int width ;
    /**
     * Becomes true when a color is added, changed or removed through this panel; saveLastColor
     * reports the gradient only while it is true, and nothing in this class sets it back to false.
     */
    private boolean anyChanges=false;
    boolean isRefreshing = false;
    private GradientChangeListener listener;

    public void setListener(GradientChangeListener listener) {
        this.listener = listener;
    }

    private CloseListener closer_listener;
    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }
    /**
     * Colors shown in the list; updateRecycler and changeLatestValues replace it wholesale, and
     * each of them builds a new adapter over the new list.
     */
    List<Integer> colors = new ArrayList<>();

    /**
     * Stores typr under "wname" (the type later given to Utils.getGradient), type_width under
     * "wdt" and a copy of the colors under "s1n". The copy is an ArrayList so it can go in the
     * Bundle as Serializable; n1s is only its starting capacity, 0 for a null or empty list, and a
     * null list yields an empty copy.
     */
    public static GradientFragment newInstance(final int typr , final int type_width , final List<Integer> s1n) {
        final int n1s = (s1n != null && s1n.size() > 0 ) ? s1n.size() : 0 ;
        final ArrayList<Integer> ss = new ArrayList<>(n1s);
        if (s1n != null) ss.addAll(s1n);

        Bundle args = new Bundle();
        args.putSerializable("s1n", ss );
        args.putInt("wname", typr);
        args.putInt("wdt", type_width);

        GradientFragment fragment = new GradientFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottomsheet_gradient, container, false);
        return view;
    }
    @Override
    public void onViewCreated(final View view,  Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        seekX = view.findViewById(R.id.seekX);
        seekW = view.findViewById(R.id.seekW);
        seekY = view.findViewById(R.id.seekY);
        textViewX = view.findViewById(R.id.textViewX);
        textViewY = view.findViewById(R.id.textViewY);
        textViewW = view.findViewById(R.id.textViewW);
        minusX = view.findViewById(R.id.minusX);
        plusX = view.findViewById(R.id.plusX);
        minusY = view.findViewById(R.id.minusY);
        plusY = view.findViewById(R.id.plusY);
        minusW = view.findViewById(R.id.minusW);
        plusW = view.findViewById(R.id.plusW);

        // The plus and minus buttons step a bar by one within 0..200; the bar's own listener then
        // updates the label and notifies the host.
        minusX.setOnClickListener(v -> {
            if(seekX.getProgress() > 0)
            seekX.setProgress( seekX.getProgress() - 1);
        });
        plusX.setOnClickListener(v -> {
            if(seekX.getProgress() < 200)
            seekX.setProgress( seekX.getProgress() + 1);
        });
        minusY.setOnClickListener(v -> {
            if(seekY.getProgress() > 0)
            seekY.setProgress( seekY.getProgress() - 1);
        });
        plusY.setOnClickListener(v -> {
            if(seekY.getProgress() < 200)
            seekY.setProgress( seekY.getProgress() + 1);
        });
        minusW.setOnClickListener(v -> {
            if(seekW.getProgress() > 0)
            seekW.setProgress(seekW.getProgress() - 1);
        });
        plusW.setOnClickListener(v -> {
            if(seekW.getProgress() < 200)
            seekW.setProgress( seekW.getProgress() + 1);
        });

        add = view.findViewById(R.id.add_btn);
        recyclerView = view.findViewById(R.id.colors);

        final ImageView close = view.findViewById(R.id.closeModal);

        Bundle bundle = getArguments();
        width = bundle.getInt("wdt") + bundle.getInt("hgt");


        // Unchecked cast of the ArrayList put there by newInstance; a missing key leaves colors
        // empty.
        ArrayList<Integer> l= (ArrayList<Integer>) bundle.getSerializable("s1n");
        if(l!=null)
            colors.addAll(l);


        final ColorsAdapter s1nBottomSheetsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(s1nBottomSheetsAdapter);
        // A tap asks the host to edit a color, passing its value and list position; a long press
        // passes the color value to onGradientColorsRemoved and marks anyChanges.
        s1nBottomSheetsAdapter.setOnItemClickListener((pos, color) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(color, pos,false);

        });
        s1nBottomSheetsAdapter.setOnItemlongClickListener((pos, color) -> {
            anyChanges = true;
           if (listener != null)
               listener.onGradientColorsRemoved(color);

        });
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);


        // Position -1 marks a new color; when the host replies through colorChanged with index -1,
        // the color is appended instead of replacing one.
        add.setOnClickListener(v -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(-1,-1,false);
        });

        // The bars are filled before their listeners are attached below, so this first setup sends
        // nothing to the host.
        GradientModel model = Utils.getGradient(bundle.getInt("wname"));
        seekX.setProgress(model.getX());
        seekW.setProgress(model.getW());
        seekY.setProgress(model.getY());
        textViewX.setText(MessageFormat.format("{0}", model.getX()));
        textViewY.setText(MessageFormat.format("{0}", model.getY()));
        textViewW.setText(MessageFormat.format("{0}", model.getW()));

        seekX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A value above 200 is pulled back to 200 and this call returns; the setProgress
                // call fires this listener again with 200, which then updates the label and
                // notifies.
                if(progress > 200) {
                    seekBar.setProgress(200);
                    return;
                }

                textViewX.setText(MessageFormat.format("{0}", progress));
                valuesChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if(progress > 200) {
                    seekBar.setProgress(200);
                    return;
                }

                textViewY.setText(MessageFormat.format("{0}", progress));
                valuesChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekW.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if(progress > 200) {
                    seekBar.setProgress(200);
                    return;
                }

                textViewW.setText(MessageFormat.format("{0}", progress));
                valuesChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        close.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
    }

    /**
     * Reads all three bars, so a change to any one of them sends the combined value built by
     * GradientModel; the second argument is always false from here.
     */
    private void valuesChanged() {
        final GradientModel model = new GradientModel(seekX.getProgress(), seekY.getProgress(),seekW.getProgress());
        if (listener != null)
            listener.onGradientWidthChanged(model.getGradient() ,false);
    }

    /**
     * Host callback after a color is picked: index -1, as sent by the add button, appends the
     * color, any other index replaces the color at that position. anyChanges is set even when no
     * listener is attached.
     */
    public void colorChanged(int index ,int color){
        anyChanges = true;
        if (listener != null) {
            if(index == -1)
                listener.onGradientColorsAdded(color);
            else
                listener.onGradientColorsChanged(color,index);
        }
    }

    /**
     * Only stores the gradient that saveLastColor will later report; no view is touched.
     */
    public void initLatestValues(LatestTextColorGradient latestTextColorGradient) {
        this.latestTextColorGradient = latestTextColorGradient;
    }

    /**
     * Swaps in the given list and a fresh adapter carrying the same tap and long-press handlers as
     * onViewCreated and changeLatestValues, so those three handler blocks must be kept in step. It
     * touches the RecyclerView, so it must run after onViewCreated and before releaseMemory.
     */
    public void updateRecycler(List<Integer> colors) {
        this.colors = colors;
        final ColorsAdapter s1nBottomSheetsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(s1nBottomSheetsAdapter);
        s1nBottomSheetsAdapter.setOnItemClickListener((pos, color) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(color, pos,false);

        });
        s1nBottomSheetsAdapter.setOnItemlongClickListener((pos, color) -> {
            anyChanges = true;
            if (listener != null)
                listener.onGradientColorsRemoved(color);

        });
    }
    public void changeLatestValues(LatestTextColorGradient latestTextColorGradient , int t , int width) {
        // Reports pending changes of the current gradient first, because latestTextColorGradient
        // is overwritten below.
        saveLastColor();

        final GradientModel model = Utils.getGradient(t);
        // Unlike in onViewCreated, the seek listeners are already attached, so each bar whose
        // value changes here triggers valuesChanged and a width callback to the host.
        seekX.setProgress(model.getX());
        seekW.setProgress(model.getW());
        seekY.setProgress(model.getY());
        textViewX.setText(MessageFormat.format("{0}", model.getX()));
        textViewY.setText(MessageFormat.format("{0}", model.getY()));
        textViewW.setText(MessageFormat.format("{0}", model.getW()));

        this.latestTextColorGradient = latestTextColorGradient;
        // From here the list comes from the new gradient object rather than from the arguments.
        colors = this.latestTextColorGradient.getColors();
        final ColorsAdapter s1nBottomSheetsAdapter = new ColorsAdapter(getContext(), colors);
        recyclerView.setAdapter(s1nBottomSheetsAdapter);
        s1nBottomSheetsAdapter.setOnItemClickListener((pos, color) -> {
            if (listener != null)
                listener.onGradientFirstColorRequested(color, pos,false);
        });
        s1nBottomSheetsAdapter.setOnItemlongClickListener((pos, color) -> {
            anyChanges = true;
            if (listener != null)
                listener.onGradientColorsRemoved(color);

        });
    }

    @Override
    public void saveAction(){
        saveLastColor();
    }
    /**
     * Sends latestTextColorGradient only when a listener is set and anyChanges is true; the value
     * sent is null if neither initLatestValues nor changeLatestValues has run.
     */
    public void saveLastColor() {
        if (listener != null && anyChanges)
            listener.onSaveTextColorChanged(latestTextColorGradient);
    }

    @Override
    public void releaseMemory() {

        listener = null;
        closer_listener = null;
        colors = null;
        recyclerView=null;
        latestTextColorGradient=null;
        seekX=null;
        seekW=null;
        seekY=null;
        textViewX=null;
        textViewY=null;
        textViewW=null;
        minusX=null;
        plusX=null;
        minusY=null;
        plusY=null;
        minusW=null;
        plusW=null;
        add=null;
        view=null;

    }

    /**
     * Host side of the panel: onGradientWidthChanged gets the value built from X, Y and W,
     * onGradientFirstColorRequested gets -1, -1 for a new color or a color and its position for an
     * edit, and onGradientColorsRemoved gets the color value itself.
     */
    public interface GradientChangeListener {
        void onGradientWidthChanged(int progress,boolean final_sound);

        void onGradientFirstColorRequested(int color, int edit_pos,boolean fromAdjust);

        void onSaveTextColorChanged(LatestTextColorGradient latestTextColor);

        void onGradientColorsAdded(int color);

        void onGradientColorsChanged(int color,int index);

        void onGradientColorsRemoved(int pos);
    }

    /**
     * Only the no-argument form is invoked in this class, from the close icon.
     */
    public interface CloseListener {
        void onCloseListenerr(LatestTextColorGradient latestTextColorGradient);

        void onCloseListenerr();
    }
}
