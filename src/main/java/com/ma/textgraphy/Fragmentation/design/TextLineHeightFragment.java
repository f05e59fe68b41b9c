/*
 * Bottom-sheet control for line height. A seek bar offset by 100 lets the user pick values from
 * -100 to 100, with minus and plus steps, and user moves are reported to a
 * LineHeightChangedListener. last_text_size holds the committed value, which saveAction passes to
 * onSaveLineHeightChangedListener. setLineHeight saves the old value before loading a new one. The
 * touching flag marks user moves, so when setLineHeight moves the bar the label updates but the
 * listener is not told. Reset and close both end through onCloseListenerr, and reset first asks
 * the listener to reset.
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

public class TextLineHeightFragment extends GalnenorFragment {

    private LineHeightChangedListener listener;
    private CloseListener closer_listener;


    /**
     * The committed line height in real units, without the offset.
     */
    int last_text_size;

    SeekBar sb;
    /**
     * Set only during drags and during minus or plus presses.
     */
    boolean touching = false;


    public void setListener(LineHeightChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closer_listener = closeListener;
    }


    /**
     * lastSize is the real line height; onViewCreated adds the offset.
     */
    public static TextLineHeightFragment newInstance(int lastLayout, int lastSize) {

        Bundle args = new Bundle();
        args.putInt("layout", lastLayout);
        args.putInt("text_size", lastSize);
        TextLineHeightFragment fragment = new TextLineHeightFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static TextLineHeightFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextLineHeightFragment fragment = new TextLineHeightFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottomsheet_text_size, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);


        final TextView sisi = (TextView) view.findViewById(R.id.textView2);
        TextView titleTextView = view.findViewById(R.id.bottomSheetTitleTextView);


        sb = (SeekBar) view.findViewById(R.id.seeksi);
        ImageView close = view.findViewById(R.id.closeModal);
        ImageView reset = view.findViewById(R.id.reset);

        TextView minus = view.findViewById(R.id.minus);
        TextView plus = view.findViewById(R.id.plus);


        // With no text_size the line height starts at 30 and last_text_size is set to 30.
        Bundle bundle = getArguments();

        reset.setVisibility(View.VISIBLE);
        // With the offset of 100, a maximum of 200 allows line heights from -100 to 100. It is set
        // before the progress, which setProgress clamps to the current maximum.
        sb.setMax(200);
        // the seek bar is offset by 100 so that negative line heights can be chosen
        if (bundle != null && bundle.containsKey("text_size")) {

            // Example: a stored height of -20 becomes progress 80.
            sb.setProgress(bundle.getInt("text_size") + 100);
            last_text_size = bundle.getInt("text_size");
        } else {
            sb.setProgress(30 + 100);
            last_text_size = 30;

        }
        // Example: the default of 30 gives progress 130, and the label shows 30.
        sisi.setText(String.valueOf(sb.getProgress() - 100));

        titleTextView.setText(getResources().getString(R.string.textheight));


        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Removes the offset, e.g. progress 85 gives -15. The label follows the bar, also
                // when setLineHeight moves it.
                int newVal = i - 100;
                String progressValue = Integer.toString(newVal);
                sisi.setText(progressValue);
                if (listener != null && touching) {
                    listener.onLineHeightChangedListener(newVal);
                }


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


        // setProgress calls onProgressChanged synchronously here, so the step is reported. At 0 or
        // 200 the clamp leaves the progress unchanged, and no callback fires.
        minus.setOnClickListener((View) -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() - 1);
            }
            touching = false;
        });
        plus.setOnClickListener(
                (View) -> {
                    touching = true;
                    if (listener != null) {
                        sb.setProgress(sb.getProgress() + 1);
                    }
                    touching = false;
                }
        );

        // Asks the listener to reset before closing; unlike saveAction, it sends no value.
        reset.setOnClickListener(
                (View) -> {

                    if (listener != null) {
                        listener.onLineHeightResetListener();
                    }

                    if (closer_listener != null) {
                        closer_listener.onCloseListenerr();
                    }
                }
        );
        close.setOnClickListener((View) -> {
                    if (closer_listener != null) {
                        closer_listener.onCloseListenerr();
                    }
                }
        );


    }

    /**
     * Saves the previous last_text_size before overwriting it. The bar move updates the label but
     * not the listener, because touching is false. Example: with 30 stored, setLineHeight(-10)
     * reports 30, sets progress 90 and stores -10.
     */
    public void setLineHeight(int size) {
        saveAction();
        sb.setProgress(size + 100);
        last_text_size = size;
    }

    /**
     * Compares the raw progress with last_text_size - 100. Example: with 30 stored, the progress
     * is 130 and differs from -70, so 30 is reported.
     */
    public void saveAction() {
        if (listener != null && sb.getProgress()!=last_text_size-100) {
            listener.onSaveLineHeightChangedListener(last_text_size);
        }
    }

    /**
     * After this, saveAction makes no call, because its listener check comes before it reads sb.
     */
    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        sb=null;
    }

    public interface LineHeightChangedListener {
        public void onLineHeightChangedListener(int size);

        public void onLineHeightResetListener();

        public void onSaveLineHeightChangedListener(int size);

    }

    public interface CloseListener {
        public void onCloseListenerr();
    }


}
