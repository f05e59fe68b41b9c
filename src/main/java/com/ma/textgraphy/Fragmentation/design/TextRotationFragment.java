/*
 * Drives a bottom sheet of three seek bars that set a text rotation, and reports each user change
 * to a RotationChangedListener as the progress of the main, x and y bars. The host builds it with
 * newInstance and attaches listeners. Once the view exists, the host can push values in with
 * setTextRotation, updateData or viewChanged. The shared touching flag separates user input from
 * programmatic setProgress calls: only changes made while it is true reach
 * onRotationChangedListener, so pushed values are not echoed back. Model snapshots leave through
 * onSaveRotationChangedListener from saveAction, and releaseMemory drops the view and listener
 * references.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.ViewRotationModel;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class TextRotationFragment extends GalnenorFragment {
    /**
     * Callbacks to the host; onRotationChangedListener always gets the progress of sb, sbx and sby
     * in that order, whichever bar moved.
     */
    public interface RotationChangedListener {
        public void onRotationChangedListener(int x, int y, int z);
        public void onSaveRotationChangedListener(List<ViewRotationModel> viewRotationModels);
    }

    private CloseListener closer_listener;
    private RotationChangedListener listener;
    public void setListener(RotationChangedListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }
    /**
     * The three bars are assigned in onViewCreated, so methods that touch them without a null
     * check need the view to exist.
     */
    SeekBar sb;
    SeekBar sbx;
    SeekBar sby;
    /**
     * sbmain and textmain point at the bar the user last started dragging and its label; the main
     * bar and its label are the default.
     */
    SeekBar sbmain;
    TextView textmain;
    /**
     * True only during a drag or inside a plus/minus click; onProgressChanged ignores every change
     * made while it is false.
     */
    boolean touching = false;
    /**
     * Last known values for the main, x and y bars; rz holds the value that comes in as ry.
     */
    int r = 0;
    int rx = 0;
    int rz = 0;
    /**
     * List handed to onSaveRotationChangedListener; updateData and viewChanged replace it, and
     * releaseMemory nulls it.
     */
    List<ViewRotationModel> rotationModels = new ArrayList<>();

    public interface CloseListener {
        public void onCloseListenerr();
        public void onFragmentReady();
    }

    /**
     * Stores the starting values under text_r, text_rx and text_ry, which onViewCreated reads back
     * into the bars.
     */
    public static TextRotationFragment newInstance(int layout, int r, int rx, int ry) {
        TextRotationFragment fragment = new TextRotationFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        bundle.putInt("text_r", r);
        bundle.putInt("text_rx", rx);
        bundle.putInt("text_ry", ry);
        fragment.setArguments(bundle);

        return fragment;
    }
    /**
     * Sets no rotation keys, so onViewCreated starts all three bars at 0.
     */
    public static TextRotationFragment newInstance(int layout) {
        TextRotationFragment fragment = new TextRotationFragment();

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
        return inflater.inflate(R.layout.bottomsheet_rotation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setLayoutDirection(getContext(),view);
        TextView sisi = view.findViewById(R.id.textView2);
        TextView sisi2 = view.findViewById(R.id.textView5);
        TextView sisi3 = view.findViewById(R.id.textView6);

        this.sb = view.findViewById(R.id.seeksi);
        this.sbx = view.findViewById(R.id.seeksi5);
        this.sby = view.findViewById(R.id.seeksi6);
        ImageView closex = view.findViewById(R.id.closeModal);
        TextView minusS = view.findViewById(R.id.minus);
        TextView plusS = view.findViewById(R.id.plus);

        TextView minusSX = view.findViewById(R.id.minus_x);
        TextView plusSX = view.findViewById(R.id.plus_x);

        TextView minusSY = view.findViewById(R.id.minus_y);
        TextView plusSY = view.findViewById(R.id.plus_y);

        // The main bar starts as the active one, and the other two are dimmed to half alpha.
        sbmain = sb;
        sbx.setAlpha(.5f);
        sby.setAlpha(.5f);
        Bundle arguments = getArguments();
        // Each bar takes its argument value if present, otherwise 0; the field records the bar's
        // progress after the set, so it holds the clamped value.
        if (arguments != null && arguments.containsKey("text_r")) {
            sb.setProgress(arguments.getInt("text_r"));
            r = sb.getProgress();
        }else sb.setProgress(0);
        if (arguments != null && arguments.containsKey("text_rx")) {
            sbx.setProgress(arguments.getInt("text_rx"));
            rx = sbx.getProgress();
        }else sbx.setProgress(0);
        if (arguments != null && arguments.containsKey("text_ry")) {
            sby.setProgress(arguments.getInt("text_ry"));
            rz = sby.getProgress();
        }else sby.setProgress(0);



        // Labels show the starting progress; after this they change only through the touch-gated
        // change handlers.
        sisi.setText(String.valueOf(sb.getProgress()));
        sisi2.setText(String.valueOf(sbx.getProgress()));
        sisi3.setText(String.valueOf(sby.getProgress()));
        textmain = sisi;
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic changes and the case where no host is attached, so the label
                // also stays unchanged then.
                if (listener == null || !touching) return;

                String num = Integer.toString(progress);
                sisi.setText(num);
                listener.onRotationChangedListener(progress, sbx.getProgress(), sby.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Marks the drag as user input and moves the highlight and the active pointers to
                // this bar.
                touching = true;
                sbmain = sb;
                sb.setAlpha(1f);
                sbx.setAlpha(.5f);
                sby.setAlpha(.5f);
                textmain = sisi;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touching) {
                    touching = false;
                }
            }
        });
        sbx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null || !touching) return;

                String num = Integer.toString(progress);
                sisi2.setText(num);
                listener.onRotationChangedListener(sb.getProgress(), progress, sby.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = sbx;
                sbx.setAlpha(1f);
                sb.setAlpha(.5f);
                sby.setAlpha(.5f);
                textmain = sisi2;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touching) {
                    touching = false;
                }
            }
        });
        sby.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null || !touching) return;
                String num = Integer.toString(progress);
                sisi3.setText(num);
                listener.onRotationChangedListener(sb.getProgress(), sbx.getProgress(), progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = sby;
                sby.setAlpha(1f);
                sbx.setAlpha(.5f);
                sb.setAlpha(.5f);
                textmain = sisi3;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touching) {
                    touching = false;
                }
            }
        });
        // Each button raises touching around setProgress so that the synchronous change callback
        // reports the step. For example, with sb at 10, plus calls setProgress(11), and the label
        // and listener get 11. At the bar's limit the progress does not change, so nothing is
        // reported. With no listener the click does nothing.
        minusS.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() - 1);

            }
            touching = false;
        });
        plusS.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() + 1);
            }
            touching = false;
        });
        minusSX.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sbx.setProgress(sbx.getProgress() - 1);

            }
            touching = false;
        });
        plusSX.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sbx.setProgress(sbx.getProgress() + 1);

            }
            touching = false;
        });
        minusSY.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sby.setProgress(sby.getProgress() - 1);

            }
            touching = false;
        });
        plusSY.setOnClickListener(v -> {
            touching = true;
            if (listener != null) {
                sby.setProgress(sby.getProgress() + 1);

            }
            touching = false;
        });


        // The close icon only forwards to the close listener; it does not save.
        closex.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        // Called last, so the host is told the fragment is ready only after every bar and button
        // is wired.
        if (closer_listener != null)
            closer_listener.onFragmentReady();
    }

    /**
     * Needs the view to be created. Because touching is false, the bars move without notifying the
     * listener or updating the labels. saveAction runs before the fields are updated and sends the
     * current rotationModels.
     */
    public void setTextRotation(int r, int rx, int ry) {
        sb.setProgress(r);
        sbx.setProgress(rx);
        sby.setProgress(ry);

        saveAction();

        this.r = r;
        this.rx = rx;
        this.rz = ry;
    }

    @Override
    public void saveAction() {
        if (listener != null) listener.onSaveRotationChangedListener(rotationModels);
    }

    /**
     * Replaces the model list and syncs the bars from its first entry. The null checks allow calls
     * before the view exists or after release. An empty list leaves the bars unchanged, and the
     * list itself must not be null.
     */
    public void updateData(List<ViewRotationModel> viewRotationModels) {
        this.rotationModels = viewRotationModels;
        if (rotationModels.size() > 0) {
            if (sb != null) sb.setProgress(rotationModels.get(0).getS());
            if (sbx != null) sbx.setProgress(rotationModels.get(0).getX());
            if (sby != null) sby.setProgress(rotationModels.get(0).getY());
        }
    }

    /**
     * Saves the outgoing list first, so the host receives the previous models before the new ones
     * replace them; the rest matches updateData.
     */
    public void viewChanged(List<ViewRotationModel> viewRotationModels) {
        saveAction();
        this.rotationModels = viewRotationModels;
        if (rotationModels.size() > 0) {
            if (sb != null) sb.setProgress(rotationModels.get(0).getS());
            if (sbx != null) sbx.setProgress(rotationModels.get(0).getX());
            if (sby != null) sby.setProgress(rotationModels.get(0).getY());
        }
    }

    /**
     * After this, setTextRotation would fail on the null bars, while updateData and viewChanged
     * skip the bars but still need a list.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
        sbx = null;
        sby = null;
        sbmain = null;
        textmain = null;
        rotationModels = null;
    }
}
