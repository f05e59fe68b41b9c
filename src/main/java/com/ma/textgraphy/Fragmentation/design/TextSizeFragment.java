/*
 * Shows a bottom sheet for one text size: a seek bar from 0 to 700, plus and minus buttons and a
 * close button, and reports size changes to a SizeChangedListener. The touching flag decides which
 * bar moves are reported. Drags and plus/minus clicks report with save false. Moves made by
 * setTextSize or updateData only update the label. last_text_size holds the list being edited, and
 * its first entry is the baseline. saveAction reports with save true only when the bar differs
 * from that baseline. setTextSize and updateData need the view to exist, because they move sb.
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
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class TextSizeFragment extends GalnenorFragment {
    /**
     * Gets every size report; while null, nothing is reported and plus/minus do nothing.
     */
    private SizeChangedListener listener;


    private CloseListener closer_listener;


    public void setListener(SizeChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closerListener) {
        closer_listener = closerListener;
    }

    SeekBar sb;
    /**
     * Starts empty, so saveAction reports nothing until setTextSize or updateData supply a
     * non-empty list.
     */
    List<Integer> last_text_size = new ArrayList<>();

    /**
     * True only during a user drag or a plus/minus click; onProgressChanged reports only then.
     */
    boolean touching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_text_size, container, false);
    }

    /**
     * Puts text_size into the arguments as the bar's start value; the one-argument overload leaves
     * it out, so the bar starts at 30.
     */
    public static TextSizeFragment newInstance(int layout, int text_size) {

        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("text_size", text_size);
        TextSizeFragment fragment = new TextSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextSizeFragment newInstance(int layout) {

        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextSizeFragment fragment = new TextSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        setLayoutDirection(getContext(), view);
        final TextView sisi = view.findViewById(R.id.textView2);
        sb = view.findViewById(R.id.seeksi);
        ImageView closer = view.findViewById(R.id.closeModal);

        TextView minus = view.findViewById(R.id.minus);
        TextView plus = view.findViewById(R.id.plus);


        // the maximum has to be set first, or larger sizes get clamped to the default maximum
        sb.setMax(700);
        Bundle h = getArguments();
        if (h != null && h.containsKey("text_size")) {

            // The SeekBar clamps values above the 700 maximum, so 900 shows as 700.
            sb.setProgress(h.getInt("text_size"));
        } else sb.setProgress(30);
        sisi.setText(String.valueOf(sb.getProgress()));

// perform seek bar change listener event used for getting the progress value
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progressChangedValue, boolean fromUser) {
                // Zero is not accepted as a size, so the bar is pushed back to 1. The setProgress
                // call re-enters this callback with 1, which shows and reports the size.
                if (progressChangedValue < 1) {
                    sb.setProgress(1);
                    return;
                }
                // The label follows the bar, also when setTextSize or updateData moves it.
                String text = Integer.toString(progressChangedValue);
                sisi.setText(text);
                if (listener != null && touching) {
                    listener.onSizeChangedListener(progressChangedValue, last_text_size, false);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {


                touching = true;


            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null && touching) {
                    String text = Integer.toString(seekBar.getProgress());
                    sisi.setText(text);
                    touching = false;
                    listener.onSizeChangedListener(seekBar.getProgress(), last_text_size, false);
                }
            }
        });

        // touching is raised around setProgress so the nested onProgressChanged reports. For
        // example, 30 becomes 29 and the listener gets 29 with save false. From 1, the bar goes to
        // 0, is pushed back to 1, and 1 is reported.
        minus.setOnClickListener((V) -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() - 1);
            }
            touching = false;
        });
        plus.setOnClickListener((V) -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() + 1);
            }
            touching = false;
        });

        // Called after sb is bound, so the listener can already push sizes in.
        if (closer_listener != null) closer_listener.onFragmentReady();
        closer.setOnClickListener((V) -> {
            if (closer_listener != null) closer_listener.onCloseListenerr();
        });

    }


    /**
     * Commits the old selection before loading the new one. With baseline [30] and the bar at 45,
     * the listener gets (45, [30], true). The bar then moves to the new first entry without a
     * report. An empty list runs only the save step.
     */
    public void setTextSize(List<Integer> size) {
        saveAction();
        if (size.size() > 0) {
            sb.setProgress(size.get(0));
            last_text_size = size;
        }
    }

    /**
     * Same as setTextSize without the save step.
     */
    public void updateData(List<Integer> size) {
        if (size.size() > 0) {
            sb.setProgress(size.get(0));
            last_text_size = size;
        }
    }

    @Override
    public void saveAction() {
        // The Integer from the list is unboxed for the comparison.
        if (listener != null && last_text_size.size() > 0 && sb.getProgress() != last_text_size.get(0)) {
            listener.onSizeChangedListener(sb.getProgress(), last_text_size, true);
        }
    }

    @Override
    public void releaseMemory() {
        // After this, setTextSize or updateData with a non-empty list throws, since sb is null.
        listener = null;
        closer_listener = null;
        sb = null;
    }


    public interface SizeChangedListener {
        /**
         * save is true only for calls from saveAction.
         */
        void onSizeChangedListener(int text_size, List<Integer> view_stroke_model, boolean save);
    }


    public interface CloseListener {
        void onCloseListenerr();

        void onFragmentReady();
    }
}
