/*
 * Runs a bottom-sheet panel where the user picks one of four blur styles (0 to 3, shown by the
 * norm, sold, outr and innr buttons) and a blur amount on a seek bar. Every style or amount change
 * goes to onBlurChangedListener as a live value. prev_style_type and prev_seek hold a separate
 * committed pair, which saveAction reports through onSaveBlurChangedListener. setTextBlur and
 * viewChanged first report the old committed pair and then replace it. The views live only between
 * onViewCreated and releaseMemory.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class TextBlurnessFragment extends GalnenorFragment {
    /**
     * Receives both the live blur values and the committed pair; a null listener silently drops
     * them.
     */
    private BlurChangedListener listener;
    private CloseListener closer_listener;
    TextView norm, sold, outr, innr;
    SeekBar seekBar;
    /**
     * Current style index, 0 to 3; any other value leaves no style button highlighted.
     */
    private byte styletype;
    /**
     * Committed amount that saveAction reports; it stays 0 until setTextBlur or viewChanged sets
     * it.
     */
    int prev_seek;
    /**
     * Committed style that saveAction reports, set by setTextBlur, setStyletype and viewChanged.
     */
    private byte prev_style_type;

    public void setListener(BlurChangedListener listener) {
        this.listener = listener;
    }

    public interface BlurChangedListener
    {
       /**
        * Live callback, sent on every style tap and every seek bar change, including programmatic
        * ones.
        */
       void onBlurChangedListener(int style, int value);
       /**
        * Sent only from saveAction, with the committed pair rather than the live one.
        */
       void onSaveBlurChangedListener(int style, int value);

    }

    public interface CloseListener{
        void onCloseListenerr();
    }
    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Only textSize is kept, under "text_size", and it becomes the starting seek bar progress in
     * onViewCreated; layout is not stored.
     */
    public static TextBlurnessFragment newInstance(int layout, int textSize) {
        Bundle args = new Bundle();
        args.putInt("text_size", textSize);
        TextBlurnessFragment fragment = new TextBlurnessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "text_size" is stored, so Bundle.getInt returns 0 and the seek bar starts at 0; the
     * Bundle still exists, so the lookup in onViewCreated gets a non-null Bundle.
     */
    public static TextBlurnessFragment newInstance(int layout) {
        Bundle args = new Bundle();
        TextBlurnessFragment fragment = new TextBlurnessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();


        return inflater.inflate(R.layout.bottomsheet_blur, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        final TextView qty = (TextView) view.findViewById(R.id.textView2);
        norm = view.findViewById(R.id.normal);
        sold = view.findViewById(R.id.solid);
        outr = view.findViewById(R.id.outer);
        innr = view.findViewById(R.id.inner);
        seekBar = view.findViewById(R.id.seeksi);
        ImageView close = view.findViewById(R.id.closeModal);
        TextView minus = view.findViewById(R.id.minus);
        TextView plus = view.findViewById(R.id.plus);


        // Restores the highlight for a style set before the view existed, for example through
        // setStyletype.
        if (styletype == 0)
            updateitemsblur(norm, sold, outr, innr);
        else if (styletype == 1)
            updateitemsblur(sold, norm, outr, innr);
        else if (styletype == 2)
            updateitemsblur(outr, norm, sold, innr);
        else if (styletype == 3)
            updateitemsblur(innr, norm, outr, sold);

        norm.setOnClickListener(view1 -> {

            // Captured before styletype is overwritten, because afterwards the comparison would
            // always be false.
            boolean change = styletype != 0;

            styletype = 0;

            if (listener != null) {
                listener.onBlurChangedListener(0, seekBar.getProgress());
            }

            updateitemsblur(norm, sold, outr, innr);

            // The synthetic tap runs only when the style really changed. A click that reaches this
            // handler again finds change false, so it does not tap again.
            if (change)
                updateblrstyle(norm);

        });
        sold.setOnClickListener(view12 -> {
            boolean change = styletype != 1;

            styletype = 1;

            if (listener != null) {
                listener.onBlurChangedListener(1, seekBar.getProgress());
            }

            updateitemsblur(sold, norm, outr, innr);

            if (change)
                updateblrstyle(sold);
        });
        outr.setOnClickListener(view13 -> {
            boolean change = styletype != 2;

            styletype = 2;

            if (listener != null) {
                listener.onBlurChangedListener(2, seekBar.getProgress());
            }

            updateitemsblur(outr, norm, sold, innr);

            if (change)
                updateblrstyle(outr);
        });
        innr.setOnClickListener(view14 -> {

            boolean change = styletype != 3;

            styletype = 3;

            if (listener != null) {
                listener.onBlurChangedListener(3, seekBar.getProgress());
            }

            updateitemsblur(innr, norm, outr, sold);

            if (change)
                updateblrstyle(innr);
        });
        Bundle bundle = getArguments();
            // The progress is set before the change listener is attached further down, so this
            // start value fires no onBlurChangedListener call and qty has to be filled by hand on
            // the next line.
            seekBar.setProgress(bundle.getInt("text_size"));
        qty.setText(Integer.toString(seekBar.getProgress()));
        close.setOnClickListener(view15 -> {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        minus.setOnClickListener(view16 -> {

            // The minus button stops at 0. setProgress also fires onProgressChanged, which reports
            // the new amount to the listener.
            if (seekBar.getProgress() > 0) {
                seekBar.setProgress(seekBar.getProgress() - 1);
                qty.setText(Integer.toString(seekBar.getProgress()));


                if (styletype == 0)
                    updateblrstyle(norm);
                else if (styletype == 1)
                    updateblrstyle(sold);
                else if (styletype == 2)
                    updateblrstyle(outr);
                else if (styletype == 3)
                    updateblrstyle(innr);
            }
        });

        plus.setOnClickListener(view17 -> {
            // The plus button stops at 100. For example, at 100 a tap does nothing and sends
            // nothing.
            if (seekBar.getProgress() < 100) {
                seekBar.setProgress(seekBar.getProgress() + 1);
                qty.setText(Integer.toString(seekBar.getProgress()));


                if (styletype == 0)
                    updateblrstyle(norm);
                else if (styletype == 1)
                    updateblrstyle(sold);
                else if (styletype == 2)
                    updateblrstyle(outr);
                else if (styletype == 3)
                    updateblrstyle(innr);
            }


        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                String qtynew = Integer.toString(progress);
                qty.setText(qtynew);

                if (listener != null) {
                    listener.onBlurChangedListener(styletype, progress);
                }

                if (styletype == 0)
                    updateblrstyle(norm);
                else if (styletype == 1)
                    updateblrstyle(sold);
                else if (styletype == 2)
                    updateblrstyle(outr);
                else if (styletype == 3)
                    updateblrstyle(innr);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb taps the active style button once more.
                if (styletype == 0)
                    updateblrstyle(norm);
                else if (styletype == 1)
                    updateblrstyle(sold);
                else if (styletype == 2)
                    updateblrstyle(outr);
                else if (styletype == 3)
                    updateblrstyle(innr);
            }
        });
    }

    /**
     * Order matters here: saveAction first reports the previously committed pair, and then the new
     * pair becomes the committed one. styletype changes before setProgress, so onProgressChanged
     * reports the new style. For example, with style 1 active, setTextBlur(40, 2) sends (2, 40).
     * This method needs the views from onViewCreated and must not run after releaseMemory.
     */
    public void setTextBlur(int progress, int style) {

        saveAction();

        // Blur amounts are set through setProgress, so the seek bar's own range can clamp a
        // progress outside it.
        styletype = (byte) style;
        seekBar.setProgress(progress);

        prev_seek = progress;
        prev_style_type = (byte) style;

        // Moves the highlight to the new style, because the earlier onProgressChanged only taps
        // the button and does not change backgrounds.
        if (styletype == 0)
            updateitemsblur(norm, sold, outr, innr);
        else if (styletype == 1)
            updateitemsblur(sold, norm, outr, innr);
        else if (styletype == 2)
            updateitemsblur(outr, norm, sold, innr);
        else if (styletype == 3)
            updateitemsblur(innr, norm, outr, sold);

    }

    public byte getStyletype() {
        return styletype;
    }

    /**
     * Sets the current and committed style together without any callback; calling it before
     * onViewCreated lets the highlight check pick it up.
     */
    public void setStyletype(byte styletype) {
        this.styletype = styletype;
        prev_style_type = styletype;
    }

    /**
     * Commits a pair without touching the seek bar or the buttons. For example, with committed (1,
     * 30), viewChanged(2, 50) reports (1, 30) and then commits (2, 50).
     */
    public void viewChanged(byte style, int value){
        saveAction();

        prev_style_type = style;
        prev_seek = value;
    }

    @Override
    public void saveAction(){
        if (listener!=null)
            listener.onSaveBlurChangedListener(prev_style_type, prev_seek);
    }

    /**
     * The first argument gets the active background and the other three get the inactive one, so
     * the order of the last three does not matter.
     */
    private void updateitemsblur(View color, View normall, View outerg, View inner) {
        color.setBackgroundResource(R.drawable.button_active_background);
        normall.setBackgroundResource(R.drawable.button_background);
        outerg.setBackgroundResource(R.drawable.button_background);
        inner.setBackgroundResource(R.drawable.button_background);
    }

    // Simulates a tap (down then up) on the given view.
    private void updateblrstyle(View view) {

        // Both events use time 0 and the view's position within its parent as coordinates.
        MotionEvent motionEvent = MotionEvent.obtain(
                0L,
                0L,
                MotionEvent.ACTION_DOWN,
                view.getX(),
                view.getY(),
                0.5f,
                5.0f,
                0,
                1.0f,
                1.0f,
                0,
                0);

        view.dispatchTouchEvent(motionEvent);

        // The matching up event completes the press that the down event started.
        MotionEvent motionEvent1 = MotionEvent.obtain(
                0L,
                0L,
                MotionEvent.ACTION_UP,
                view.getX(),
                view.getY(),
                0.5f,
                5.0f,
                0,
                1.0f,
                1.0f,
                0,
                0);

        view.dispatchTouchEvent(motionEvent1);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;

        seekBar = null;

        norm = null;
        sold = null;
        outr = null;
        innr = null;
    }
}
