/*
 * Shows a seek bar with minus and plus buttons for choosing an integer size, starting from the
 * size, maximum and wrap flag given to newInstance, or from 30 when no size is given. While the
 * touching flag is set, by a drag or by a minus or plus tap, each bar change updates the label and
 * is reported through onFrameChangedListener; moves made by setTextSize are not. setTextSize and
 * the reset button call saveAction, which reports the stored size and wrap flag through
 * onSaveFrameChangedListener. The close button closes without that report, through
 * onCloseNoActionListenerr.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

public class TextFrameFragment  extends GalnenorFragment {

    private FrameChangedListener listener;
    private CloseListener closer_listener;

    public void setListener(FrameChangedListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    SeekBar sb;

    public TextFrameFragment() {
        // Required empty public constructor
    }


    public static TextFrameFragment newInstance(final int lay, final int text_size, final int max, final boolean wrap) {
        Bundle args = new Bundle();
        args.putInt("layout", lay);
        args.putInt("text_size", text_size);
        args.putInt("text_max", max);
        args.putBoolean("is_wrap", wrap);
        TextFrameFragment fragment = new TextFrameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a text_size entry, onViewCreated starts the bar at 30, leaves the maximum as the
     * layout sets it and leaves isWrap false.
     */
    public static TextFrameFragment newInstance(final int lay) {
        Bundle args = new Bundle();
        args.putInt("layout", lay);
        TextFrameFragment fragment = new TextFrameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.bottomsheet_text_size, container, false);
    }
    /**
     * Raised around user-driven changes so onProgressChanged can tell them apart from setProgress
     * calls made by code.
     */
    boolean touching = false;
    /**
     * Size and wrap flag reported by saveAction; setTextSize overwrites them only after reporting
     * the old pair.
     */
    int last_text_size;
    boolean isWrap ;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);


        final TextView sisi = view.findViewById(R.id.textView2);
        TextView title = view.findViewById(R.id.bottomSheetTitleTextView);

        sb = (SeekBar) view.findViewById(R.id.seeksi);
        ImageView done = (ImageView) view.findViewById(R.id.closeModal);
        ImageView reset = (ImageView) view.findViewById(R.id.reset);

        TextView minus = view.findViewById(R.id.minus);
        TextView plus = view.findViewById(R.id.plus);
        reset.setVisibility(View.VISIBLE);
        Bundle arg = getArguments() ;
        // The maximum is applied before the progress, since SeekBar clamps progress to its current
        // maximum.
        if(arg.containsKey("text_max"))
            sb.setMax(arg.getInt("text_max"));
        if(arg.containsKey("text_size")){
            sb.setProgress(arg.getInt("text_size"));
            last_text_size = arg.getInt("text_size");
            isWrap = arg.getBoolean("is_wrap");
        }
        else {
            sb.setProgress(30);
            last_text_size = 30;
        }
        sisi.setText(String.valueOf(sb.getProgress()));

        title.setText(getResources().getString(R.string.shapetext));

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values below 10 are pushed back to 10; that setProgress fires this callback
                // again with 10, which is reported if touching, so dragging to 7 reports 10.
                if(progress<10) {
                    sb.setProgress(10);
                    return;
                }
                if (listener != null && touching) {
                    String text = Integer.toString(progress);
                    sisi.setText(text);
                    listener.onFrameChangedListener(progress);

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

        // touching is raised only around the setProgress call, which runs onProgressChanged at
        // once, so the step is reported; with no listener set the tap does nothing.
        minus.setOnClickListener(view1 -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress()-1);
            }
            touching = false;
        });
        plus.setOnClickListener(view12 -> {
            touching = true;
            if (listener != null) {
                sb.setProgress(sb.getProgress()+1);
            }
            touching = false;
        });

        done.setOnClickListener(view13 -> {

            if(closer_listener!=null)
                closer_listener.onCloseNoActionListenerr();
        });

        // Reports the stored size and wrap flag before closing, unlike the close button.
        reset.setOnClickListener(view14 -> {
            saveAction();
            if(closer_listener!=null)
                closer_listener.onCloseListenerr();
        });

    }


    public void setTextSize(final int size, boolean isWrap){
        // saveAction runs first so the listener receives the previous size and wrap flag. touching
        // is false here, so the bar moves without calling onFrameChangedListener or refreshing the
        // label.
        saveAction();
        this.last_text_size = size;
        this.isWrap = isWrap;
        sb.setProgress(size);
    }

    @Override
    public void saveAction(){
        if(listener !=null){
            listener.onSaveFrameChangedListener(last_text_size,isWrap);
        }
    }

    @Override
    public void releaseMemory() {
        listener= null;
        closer_listener= null;
        sb = null;
    }

    public interface FrameChangedListener {
        void onFrameChangedListener(int text_size);
        void onSaveFrameChangedListener(int text_size,boolean isWrap);



    }
    public interface CloseListener{
        void onCloseListenerr();
        void onCloseNoActionListenerr();
    }


}
