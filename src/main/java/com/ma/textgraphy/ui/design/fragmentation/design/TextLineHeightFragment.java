/*
 * Shows the same seek-bar sheet for a line height that may be negative, storing it on the bar
 * shifted by 100 so positions 0 to 200 cover heights -100 to 100. Drags and minus or plus taps
 * report each new height through onLineHeightChangedListener, while setLineHeight moves the bar
 * without that report after handing the previous height to saveAction. Reset calls
 * onLineHeightResetListener, and reset and done both close through onCloseListenerr.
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

public class TextLineHeightFragment extends GalnenorFragment {

    private LineHeightChangedListener listener;
    private CloseListener closer_listener;

    public void setListener(LineHeightChangedListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    SeekBar sb;

    public TextLineHeightFragment() {
        // Required empty public constructor
    }

    /**
     * Line height, not bar position, last set through newInstance or setLineHeight; saveAction
     * reports it.
     */
    int last_text_size;

    public static TextLineHeightFragment newInstance(final int lay , int text_size ) {
        Bundle args = new Bundle();
        args.putInt("layout", lay);
        args.putInt("text_size", text_size);
        TextLineHeightFragment fragment = new TextLineHeightFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static TextLineHeightFragment newInstance(final int lay) {
        Bundle args = new Bundle();
        args.putInt("layout", lay);
        TextLineHeightFragment fragment = new TextLineHeightFragment();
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
    boolean touching = false;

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


        Bundle arg = getArguments() ;
        reset.setVisibility(View.VISIBLE);
        // the seek bar is offset by 100, so the max must be set before the progress
        sb.setMax(200);
        // With no arguments or no text_size entry, the height starts at 30, which is bar position
        // 130.
        if(arg!= null && arg.containsKey("text_size")){
            sb.setProgress(arg.getInt("text_size")+100);
            last_text_size = arg.getInt("text_size");
        }
        else {
            sb.setProgress(30+100);
            last_text_size = 30;
        }
        sisi.setText(String.valueOf(sb.getProgress()-100));

        title.setText(getResources().getString(R.string.textheight));

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Turns the bar position back into a line height, so progress 150 is reported
                // as 50. The label follows the bar, also when setLineHeight moves it.
                int final_progress = progress-100;
                String text = Integer.toString(final_progress);
                sisi.setText(text);
                // Only drags and button taps set touching, so setLineHeight moves the bar and
                // label without notifying the listener.
                if (listener != null && touching) {
                    listener.onLineHeightChangedListener(final_progress);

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

        // Steps the bar by one, which is one unit of height; at 0 or 200 the bar clamps, nothing
        // changes and nothing is reported.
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

        // Unlike done, reset notifies the listener before closing.
        reset.setOnClickListener(view14 -> {
            if(listener!=null){
                listener.onLineHeightResetListener();
            }
            if(closer_listener!=null)
                closer_listener.onCloseListenerr();
        });

        done.setOnClickListener(view13 -> {
            if(closer_listener!=null)
                closer_listener.onCloseListenerr();
        });


    }


    /**
     * saveAction must run before last_text_size is replaced, so any report carries the height held
     * before this call.
     */
    public void setLineHeight(final int size) {
        saveAction();
        sb.setProgress(size+100);
        last_text_size = size;

    }

    /**
     * Also called by the owner through the base class; it does nothing when no listener is set.
     */
    @Override
    public void saveAction(){
        if(listener !=null){
            if(sb.getProgress()!= last_text_size -100)
                listener.onSaveLineHeightChangedListener(last_text_size);
        }
    }


    @Override
    public void releaseMemory() {
        // setLineHeight must not be called after this, since it moves sb.
        listener= null;
        closer_listener= null;
        sb =null;
    }

    /**
     * onLineHeightChangedListener receives live heights from -100 to 100,
     * onSaveLineHeightChangedListener the earlier height from saveAction, and
     * onLineHeightResetListener the reset tap.
     */
    public interface LineHeightChangedListener {
        void onLineHeightChangedListener(int text_size);
        void onSaveLineHeightChangedListener(int text_size);
        void onLineHeightResetListener();

    }
    public interface CloseListener{
        void onCloseListenerr();
    }


}
