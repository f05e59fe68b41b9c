/*
 * Bottom-sheet control for a text's frame size. A seek bar with minus and plus buttons reports
 * sizes of 10 or more to a FrameChangedListener while the user moves it. The starting size, the
 * maximum and the wrap flag come from the arguments passed to newInstance. last_text_size and
 * isWrap hold the committed values, which saveAction reports through onSaveFrameChangedListener.
 * The touching flag separates user moves, which are reported, from moves made by setTextSize,
 * which are not. Reset saves and then closes through onCloseListenerr, while close leaves through
 * onCloseNoActionListenerr.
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

public class TextFrameFragment extends GalnenorFragment {

    private FrameChangedListener listener;
    private CloseListener closer_listener;


    /**
     * The committed size and wrap flag that saveAction reports, not the live seek position.
     */
    int last_text_size;
    boolean isWrap;

    SeekBar sb;
    /**
     * True only during a drag or inside a minus or plus press; onProgressChanged reports only
     * while it is set.
     */
    boolean touching = false;


    public void setListener(FrameChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closer_listener = closeListener;
    }


    /**
     * Puts the values that onViewCreated reads; text_max becomes the seek bar's maximum.
     */
    public static TextFrameFragment newInstance(int lastLayout, int lastSize, int sbMax, boolean isWrap) {

        Bundle args = new Bundle();
        args.putInt("layout", lastLayout);
        args.putInt("text_size", lastSize);
        args.putInt("text_max", sbMax);
        args.putBoolean("is_wrap", isWrap);
        TextFrameFragment fragment = new TextFrameFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Without text_size, onViewCreated starts at 30, keeps the SeekBar's own maximum and leaves
     * isWrap false.
     */
    public static TextFrameFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextFrameFragment fragment = new TextFrameFragment();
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


        reset.setVisibility(View.VISIBLE);


        // Both factories set arguments, so the bundle is non-null for fragments created through
        // them.
        Bundle bundle = getArguments();

        if (bundle.containsKey("text_max")) {
            sb.setMax(bundle.getInt("text_max"));

        }
        if (bundle.containsKey("text_size")) {

            sb.setProgress(bundle.getInt("text_size"));
            last_text_size = bundle.getInt("text_size");
            // is_wrap is read only when text_size is present, which matches the four-argument
            // factory that puts both keys.
            isWrap=bundle.getBoolean("is_wrap");
        } else {
            sb.setProgress(30);
            last_text_size = 30;

        }
        sisi.setText(String.valueOf(sb.getProgress()));

        titleTextView.setText(getResources().getString(R.string.shapetext));


        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // keep the frame size at 10 or more
                if (i < 10) {
                    // This nested setProgress fires the callback again with 10, which is then
                    // reported if touching is set. Example: minus at 10 sets 9, the bar snaps
                    // back, and the listener receives 10.
                    sb.setProgress(10);
                    return;
                }


                // The label is updated only here, so setTextSize moves the bar without changing
                // the label or notifying the listener.
                if (listener != null && touching) {
                    String progressValue = Integer.toString(i);
                    sisi.setText(progressValue);
                    listener.onFrameChangedListener(i);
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


        // On the UI thread, setProgress calls onProgressChanged synchronously, so setting touching
        // around it makes the button step be reported like a drag. Nothing moves when no listener
        // is set.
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

        close.setOnClickListener((View) -> {
                    if (closer_listener != null) {
                        closer_listener.onCloseNoActionListenerr();
                    }
                }
        );

        reset.setOnClickListener(
                (View) -> {

                    // Commits last_text_size and isWrap before the sheet closes.
                    saveAction();

                    if (closer_listener != null) {
                        closer_listener.onCloseListenerr();
                    }
                }
        );


    }

    /**
     * saveAction runs first, so the listener receives the previous size and wrap flag before they
     * are replaced. Example: with 30 stored, setTextSize(50, true) reports 30 and then stores 50.
     */
    public void setTextSize(int size,boolean isWrap) {
        saveAction();
        last_text_size = size;
        this.isWrap=isWrap;
        sb.setProgress(size);

    }

    /**
     * Reports the stored pair, which changes only at creation and in setTextSize, so moving the
     * bar alone does not change what is saved. After releaseMemory it makes no call, because it
     * checks listener first.
     */
    @Override
    public void saveAction() {
        if (listener != null) {
            listener.onSaveFrameChangedListener(last_text_size,isWrap);
        }
    }

    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        sb=null;
    }

    public interface FrameChangedListener {
        public void onFrameChangedListener(int size);

        public void onSaveFrameChangedListener(int size,boolean isWrap);
    }

    public interface CloseListener {
        public void onCloseListenerr();

        public void onCloseNoActionListenerr();
    }


}
