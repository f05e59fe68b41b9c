/*
 * A bottom-sheet panel for editing a text size with a 0–1000 slider, a number label, and minus and
 * plus buttons. The starting value comes from the "text_size" argument, or is 30 without one. The
 * host later feeds the selection's sizes through setTextSize or updateData: the first entry moves
 * the bar, and the list becomes the baseline. Drags and button taps report with commit false while
 * touching is set, and saveAction reports with commit true only when the bar differs from that
 * baseline. CloseListener hears when the view is ready and when the close icon is tapped.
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

import java.util.ArrayList;
import java.util.List;

public class TextSizeFragment extends GalnenorFragment {


    private  SizeChangedListener listener;
    private  CloseListener closer_listener;
    /**
     * Listener interface for the buttonsheet to change values while moving slider
     */


    public void setListener(SizeChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        closer_listener = listener;
    }

    SeekBar sb;
    /**
     * Baseline sizes from the host. It starts empty, so saveAction stays silent until setTextSize
     * or updateData supplies a non-empty list. Every size report passes this list along.
     */
    List<Integer> last_text_size=new ArrayList<>();

    /**
     * unit is stored as "layout" and len as "text_size", but onViewCreated reads only "text_size"
     * and puts it on the bar as is.
     */
    public static TextSizeFragment newInstance(int unit, int len) {
        Bundle args = new Bundle();
        args.putInt("layout", unit);
        args.putInt("text_size", len);
        TextSizeFragment fragment = new TextSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without "text_size" the bar starts at 30.
     */
    public static TextSizeFragment newInstance(int unit) {
        Bundle args = new Bundle();
        args.putInt("layout", unit);
        TextSizeFragment fragment = new TextSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
            return inflater.inflate(R.layout.bottomsheet_text_size, container, false);
    }

    /**
     * Gates listener reports. A drag or a button tap sets it, so programmatic moves from
     * setTextSize or updateData only update the label.
     */
    boolean touching=false;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        TextView sizet = view.findViewById(R.id.textView2);
        sb = view.findViewById(R.id.seeksi);
        ImageView closeModal = (ImageView) view.findViewById(R.id.closeModal);
        TextView minus = (TextView) view.findViewById(R.id.minus);
        TextView plu = (TextView) view.findViewById(R.id.plus);

        Bundle b = getArguments();
        // The max is set before the progress, so stored sizes above the SeekBar default maximum of
        // 100 are not clamped.
        sb.setMax(1000);
        if (b!=null&&b.containsKey("text_size")){
            int text_size=b.getInt("text_size");
            sb.setProgress(text_size);
        }else {
            sb.setProgress(30);
        }
        sizet.setText(String.valueOf(sb.getProgress()));


        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is pushed back to 1. That reset triggers a nested callback with 1,
                // which shows and reports the size, so this call ends there.
                if (progress < 1) {
                    sb.setProgress(1);
                    return;
                }
                // The label follows the bar, also when setTextSize or updateData moves it.
                String proValue = Integer.toString(progress);
                sizet.setText(proValue);
                if (listener != null&&touching) {

                    listener.onSizeChangedListener(progress,last_text_size,false);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
            }

            // Reports the final position again with commit false and clears touching, which ends
            // the drag.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null&&touching) {
                    String sokut = Integer.toString(seekBar.getProgress());
                    sizet.setText(sokut);
                    touching=false;
                    listener.onSizeChangedListener(seekBar.getProgress(),last_text_size,false);

                }
            }
        });
        // touching is raised around setProgress so that the resulting onProgressChanged reports
        // the new size. From 1, minus goes to 0, which the guard pushes back to 1, and the nested
        // call reports that.
        minus.setOnClickListener(i -> {
            touching=true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() - 1);

            }
            touching=false;

        });
        // Works like minus, one step up; the bar cannot pass its max of 1000.
        plu.setOnClickListener(i -> {
            touching=true;
            if (listener != null) {
                sb.setProgress(sb.getProgress() + 1);

            }
            touching=false;
        });
        // This is signalled after every view is found and wired, so a host that answers with
        // setTextSize or updateData finds sb set.
        if(closer_listener!=null){
            closer_listener.onFragmentReady();
        }
        closeModal.setOnClickListener(v -> {
            if(closer_listener!=null){
                closer_listener.onCloseListenerr();
            }
        });
    }


    /**
     * Commits the size edited for the previous selection, then loads the new one. Example: with
     * baseline [30] and the bar at 42, saveAction reports (42, [30], true); the list [18, 24] then
     * moves the bar to 18 and becomes the baseline. An empty list keeps both the bar and the
     * baseline.
     */
    public void setTextSize(List<Integer> parseInt) {
        saveAction();
        if(parseInt.size()>0) {
            sb.setProgress(parseInt.get(0));
            last_text_size=parseInt;
        }

    }
    /**
     * Loads like setTextSize but does not commit the previous edit first. The caller's list itself
     * becomes the baseline.
     */
    public void updateData(List<Integer> parseInt) {
        if(parseInt.size()>0) {
            sb.setProgress(parseInt.get(0));
            last_text_size=parseInt;
        }

    }


    @Override
    public void saveAction() {
        // With baseline [30] and the bar at 30, nothing is sent; any other bar value commits it.
        if (listener != null&&last_text_size.size()>0&&sb.getProgress()!=last_text_size.get(0)) {
            listener.onSizeChangedListener(sb.getProgress(),last_text_size,true);
        }
    }

    public interface SizeChangedListener {
        void onSizeChangedListener(int size, List<Integer> textsize,boolean commit);
    }
    public interface CloseListener {
        void onCloseListenerr();

        void onFragmentReady();
    }

    @Override
    public void releaseMemory() {
        // After this, the listener checks see null, so no further reports or close events are
        // sent.
        listener=null;
        closer_listener=null;
        sb=null;
    }
}
