/*
 * Shows three rotation seek bars, one main value plus x and y, and reports all three values to a
 * RotationChangedListener whenever the user drags a bar or taps its plus or minus button. A shared
 * touching flag separates user input from programmatic updates: the progress handlers only act
 * while it is true, so values pushed in through arguments, setTextRotation, updateData or
 * viewChanged move the bars silently. onFragmentReady is only signalled if the close listener was
 * set before onViewCreated runs, and after that signal the host can push model lists in. A
 * separate save callback hands the current model list back.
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
import com.ma.textgraphy.data.models.ViewRotationModel;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.ArrayList;
import java.util.List;

public class TextRotationFragment extends GalnenorFragment {
    private RotationChangedListener listener;
    private CloseListener closer_listener;
    /**
     * True only while a bar is being dragged or a plus/minus click is applying its step; every
     * onProgressChanged handler ignores changes while it is false.
     */
    boolean touching= false;
    SeekBar sb;
    SeekBar sbx;
    SeekBar sby;
    /**
     * Starting values taken from the arguments or from setTextRotation; rz holds the third bar's
     * (sby) value.
     */
    int r= 0;
    int rx= 0;
    int rz= 0;
    /**
     * Models last handed in by updateData or viewChanged; saveAction passes this list, not the bar
     * values, to the listener.
     */
    List<ViewRotationModel> rotationModels=new ArrayList<ViewRotationModel>();
    /**
     * textmain and sbmain record the label and bar most recently touched; onViewCreated starts
     * them on the main bar.
     */
    TextView textmain;
    SeekBar sbmain;

    public void setListener(RotationChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public TextRotationFragment() {
    }

    /**
     * Stores the three starting values under text_r, text_rx and text_ry; the text_size parameter
     * is the main rotation.
     */
    public static TextRotationFragment newInstance(int layout, int text_size, int rx,int ry) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("text_r", text_size);
        args.putInt("text_rx", rx);
        args.putInt("text_ry", ry);
        TextRotationFragment fragment = new TextRotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without the rotation keys, onViewCreated starts all three bars at zero.
     */
    public static TextRotationFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextRotationFragment fragment = new TextRotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_rotation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);

        TextView sisi = view.findViewById(R.id.textView2);
        TextView sisix = view.findViewById(R.id.textView5);
        TextView sisi1y = view.findViewById(R.id.textView6);
         sb = view.findViewById(R.id.seeksi);
         sbx = view.findViewById(R.id.seeksi5);
         sby = view.findViewById(R.id.seeksi6);
        ImageView iv_close = view.findViewById(R.id.closeModal);
        TextView minus= view.findViewById(R.id.minus);
        TextView plus= view.findViewById(R.id.plus);
        TextView minusx= view.findViewById(R.id.minus_x);
        TextView plus_x= view.findViewById(R.id.plus_x);
        TextView minus_y= view.findViewById(R.id.minus_y);
        TextView plus_y= view.findViewById(R.id.plus_y);

        // The main bar starts as the active one at full opacity, and the other two are dimmed to
        // half.
        sbmain=sb;
        sbx.setAlpha(0.5F);
        sby.setAlpha(0.5F);
        Bundle arguments= getArguments();
        // Each bar takes its value only if its key is present; r, rx and rz are read back from the
        // bar, so they hold the value after the SeekBar clamps it to its range.
        if(arguments!=null) {
            if(arguments.containsKey("text_r")) {
                sb.setProgress(arguments.getInt("text_r"));
                r= sb.getProgress();
            }else{
                sb.setProgress(0);
            }
            if(arguments.containsKey("text_rx")) {
                sbx.setProgress(arguments.getInt("text_rx"));
                rx= sbx.getProgress();
            }else{
                sbx.setProgress(0);
            }
            if(arguments.containsKey("text_ry")) {
                sby.setProgress(arguments.getInt("text_ry"));
                rz= sby.getProgress();
            }else{
                sby.setProgress(0);
            }

        }else{
            sb.setProgress(0);
            sbx.setProgress(0);
            sby.setProgress(0);
        }
        // Labels are set once here; afterwards only the touch-gated onProgressChanged handlers
        // rewrite them.
        sisi.setText(String.valueOf(sb.getProgress()));
        sisix.setText(String.valueOf(sbx.getProgress()));
        sisi1y.setText(String.valueOf(sby.getProgress()));
        textmain=sisi;
        // Each handler sends the full triple, putting the new value in its own slot and reading
        // the other two from their bars, so the listener always gets all three rotations.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null && touching) {
                    String name = Integer.toString(i);
                    sisi.setText(name);
                        listener.onRotationChangedListener(i, sbx.getProgress(), sby.getProgress());
                    }
            }

            // Marks this bar as active: it goes to full opacity, the others are dimmed, and
            // textmain and sbmain point at it.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
                textmain=sisi;
                sbmain=sb;
                sb.setAlpha(1F);
                sbx.setAlpha(0.5F);
                sby.setAlpha(0.5F);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing touching here is what keeps later programmatic setProgress calls from
                // notifying the listener.
                if (touching) {
                    touching=false;
                }
            }
        });
        sbx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null && touching) {
                    String name = Integer.toString(i);
                    sisix.setText(name);
                    listener.onRotationChangedListener(sb.getProgress(), i, sby.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
                textmain=sisix;
                sbmain=sbx;
                sbx.setAlpha(1F);
                sb.setAlpha(0.5F);
                sby.setAlpha(0.5F);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touching) {
                    touching=false;
                }
            }
        });
        sby.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null && touching) {
                    String name = Integer.toString(i);
                    sisi1y.setText(name);
                    listener.onRotationChangedListener(sb.getProgress(), sbx.getProgress(), i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
                textmain=sisi1y;
                sbmain=sby;
                sby.setAlpha(1F);
                sbx.setAlpha(0.5F);
                sb.setAlpha(0.5F);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touching) {
                    touching=false;
                }
            }
        });
        // Plus/minus raise touching around setProgress so the synchronous onProgressChanged
        // updates the label and notifies the listener; e.g. main at 10, plus tapped:
        // setProgress(11) fires, the label shows 11, the listener gets (11, x, y), then touching
        // drops. At the bar's limit the progress does not change and no callback fires. With no
        // listener the tap does nothing.
        minus.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sb.setProgress(sb.getProgress() - 1);
            }
            touching=false;
        });
        plus.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sb.setProgress(sb.getProgress() + 1);
            }
            touching=false;
        });

        minusx.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sbx.setProgress(sbx.getProgress() - 1);
            }
            touching=false;
        });
        plus_x.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sbx.setProgress(sbx.getProgress() + 1);
            }
            touching=false;
        });

        minus_y.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sby.setProgress(sby.getProgress() - 1);
            }
            touching=false;
        });
        plus_y.setOnClickListener(v -> {
            touching=true;
            if(listener != null) {
                sby.setProgress(sby.getProgress() + 1);
            }
            touching=false;
        });
        iv_close.setOnClickListener(v -> {
            if(closer_listener!=null) {
                closer_listener.onCloseListenerr();
            }
        });
        // Signalled last, once every control is wired, so the host can now push data through
        // updateData or setTextRotation.
        if(closer_listener!=null) {
            closer_listener.onFragmentReady();
        }
    }

    /**
     * The bars are used without null checks, so this must run after onViewCreated and before
     * releaseMemory. Because touching stays false no rotation callback fires; only saveAction
     * reports, passing the model list, before r, rx and rz are updated.
     */
    public void setTextRotation(final int rotation, final int rotationx, final int rotationy) {
        sb.setProgress(rotation);
        sbx.setProgress(rotationx);
        sby.setProgress(rotationy);
        saveAction();
        r = rotation;
        rx = rotationx;
        rz = rotationy;
    }

    @Override
    public void saveAction() {
        if (listener != null){
            listener.onSaveRotationChangedListener(rotationModels);
        }
    }

    /**
     * Replaces the model list and, if it has entries, moves the bars to the first model's S, X and
     * Y values. The null checks let it run before the view exists, when only the list is stored;
     * an empty list leaves the bars where they are. No rotation callback fires because touching is
     * false.
     */
    public void updateData(List<ViewRotationModel> rotationModelss) {
    rotationModels=rotationModelss;
    if(rotationModelss.size()>0){
        if(sb!=null) {
            sb.setProgress(rotationModelss.get(0).getS());
        }
        if(sbx!=null) {
            sbx.setProgress(rotationModelss.get(0).getX());
        }
        if(sby!=null) {
            sby.setProgress(rotationModelss.get(0).getY());
        }
    }
    }

    /**
     * Works like updateData but saves first, so the save callback receives the outgoing model list
     * before it is replaced.
     */
    public void viewChanged(List<ViewRotationModel> rotationModelss) {
        saveAction();
            rotationModels = rotationModelss;
            if (rotationModelss.size() > 0) {
                if (sb != null) {
                    sb.setProgress(rotationModelss.get(0).getS());
                }
                if (sbx != null) {
                    sbx.setProgress(rotationModelss.get(0).getX());
                }
                if (sby != null) {
                    sby.setProgress(rotationModelss.get(0).getY());
                }
            }
    }

    /**
     * Drops the listeners, bars and model list; setTextRotation must not be called after this, as
     * it uses the bars.
     */
    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        sb = null;
        sbx = null;
        sby = null;
        sbmain=null;
        textmain=null;
        rotationModels = null;
    }

    /**
     * onRotationChangedListener gets main, x and y each time; onSaveRotationChangedListener gets
     * the model list.
     */
    public interface RotationChangedListener {
        void onRotationChangedListener(int rotation, int rotationx, int rotationy);
        void onSaveRotationChangedListener(List<ViewRotationModel> rotationModels);
    }

    /**
     * onCloseListenerr is fired by the close icon and onFragmentReady once at the end of
     * onViewCreated.
     */
    public interface CloseListener {
        void onCloseListenerr();
        void onFragmentReady();
    }
}
