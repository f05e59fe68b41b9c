/*
 * Shows a bottom sheet for picking one of four text blur styles (normal, solid, outer, inner) and
 * a blur amount, set with a seek bar or with plus and minus buttons. Every handler shares the byte
 * styletype. A style tap sets it and highlights that button, and every progress change reports
 * styletype with the new value through onBlurChangedListener. Separately, prev_style_type and
 * prev_seek hold the last committed pair, which saveAction reports through
 * onSaveBlurChangedListener; setTextBlur and viewChanged report the old pair before storing a new
 * one. The view fields are bound in onViewCreated and nulled in releaseMemory, so the public
 * methods that touch views work only between those two calls.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

public class TextBlurnessFragment extends GalnenorFragment {

    // blur style types
    private static final byte NORMAL_STYLE = 0;
    private static final byte SOLID_STYLE = 1;
    private static final byte OUTER_STYLE = 2;
    private static final byte INNER_STYLE = 3;

    /**
     * Receives live style and amount changes, and the committed pair from saveAction; it may stay
     * null, because every call on it is guarded.
     */
    private BlurChangedListener listener;
    private CloseListener closer_listener;
    TextView outr;
    TextView innr;
    TextView norm;
    TextView sold;
    /**
     * The currently selected style, one of the four constants. As a byte field it starts at 0, so
     * a new fragment begins on NORMAL_STYLE until setStyletype or setTextBlur changes it.
     */
    private byte styletype;
    /**
     * The last committed style and amount; saveAction reports these, not the live seek bar value.
     */
    private byte prev_style_type;
    int prev_seek;
    SeekBar seekBar ;


    /**
     * onBlurChangedListener fires on each live change; onSaveBlurChangedListener fires only from
     * saveAction, with the stored previous pair.
     */
    public interface BlurChangedListener {
        public void onBlurChangedListener(int blurnesstype , int blurness);
        public void onSaveBlurChangedListener(int blurnesstype , int blurness);

    }
    public interface CloseListener {
        public void onCloseListenerr();
    }
    public void setListener(BlurChangedListener listener){
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener){
        this.closer_listener = listener;
    }

    /**
     * Only text_size is kept in the arguments, and onViewCreated uses it as the seek bar's
     * starting progress; type is not stored.
     */
    public static TextBlurnessFragment newInstance(int type,int text_size) {
        Bundle args = new Bundle();
        args.putInt("text_size", text_size);
        TextBlurnessFragment fragment = new TextBlurnessFragment ();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores no text_size, so onViewCreated gets 0 from Bundle.getInt and the seek bar starts at
     * 0.
     */
    public static TextBlurnessFragment newInstance(int type) {
        Bundle args = new Bundle();
        TextBlurnessFragment fragment = new TextBlurnessFragment ();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getArguments();
        return inflater.inflate(R.layout.bottomsheet_blur, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);

        TextView sisi = view.findViewById(R.id.textView2);
        norm = view.findViewById(R.id.normal);
        sold = view.findViewById(R.id.solid);
        outr = view.findViewById(R.id.outer);
        innr = view.findViewById(R.id.inner);
         seekBar = view.findViewById(R.id.seeksi);
        ImageView closermodal =view.findViewById(R.id.closeModal);

        TextView minus = view.findViewById(R.id.minus);

        TextView plus = view.findViewById(R.id.plus);

        // Highlights the button for styletype: the first argument gets the active background and
        // the other three the plain one. A value outside 0 to 3 leaves all four buttons as
        // inflated.
        if (styletype == NORMAL_STYLE) updateitemsblur(norm, sold, outr, innr);
        else if (styletype == SOLID_STYLE) updateitemsblur(sold, norm, outr, innr);
        else if (styletype == OUTER_STYLE) updateitemsblur(outr, norm, sold, innr);
        else if (styletype == INNER_STYLE) updateitemsblur(innr, norm, outr, sold);

        // Each style button follows the same steps: note whether the style differs, store it,
        // report it with the current progress, highlight it, and send the touch from
        // updateblrstyle only on a real change. Tapping the already selected style still reports
        // it to the listener.
        norm.setOnClickListener(view1 -> {
            boolean is_not_similar = styletype != NORMAL_STYLE;
            styletype = NORMAL_STYLE;
            if (listener != null) listener.onBlurChangedListener(NORMAL_STYLE , seekBar.getProgress());
            updateitemsblur(norm, sold, outr, innr);
            if (is_not_similar) updateblrstyle(norm);

        });
        sold.setOnClickListener(view1 -> {
            boolean is_not_similar = styletype != SOLID_STYLE;
            styletype = SOLID_STYLE;
            if (listener != null) listener.onBlurChangedListener(SOLID_STYLE , seekBar.getProgress());
            updateitemsblur(sold, norm, outr, innr);
            if (is_not_similar) updateblrstyle(sold);
        });
        outr.setOnClickListener(view1 -> {
            boolean is_not_similar = styletype != OUTER_STYLE;
            styletype = OUTER_STYLE;
            if (listener != null) listener.onBlurChangedListener(OUTER_STYLE , seekBar.getProgress());
            updateitemsblur(outr, norm, sold, innr);
            if (is_not_similar) updateblrstyle(outr);
        });
        innr.setOnClickListener(view1 -> {
            boolean is_not_similar = styletype != INNER_STYLE;
            styletype = INNER_STYLE;
            if (listener != null) listener.onBlurChangedListener(INNER_STYLE , seekBar.getProgress());
            updateitemsblur(innr, norm, outr, sold);
            if (is_not_similar) updateblrstyle(innr);
        });

        Bundle args = getArguments();
        // Set before the change listener below is attached, so the starting value reaches neither
        // the listener nor updateblrstyle; the label is filled in by hand on the next line.
        seekBar.setProgress(args.getInt("text_size"));
        sisi.setText( Integer.toString (seekBar.getProgress()));
        closermodal.setOnClickListener(view2 -> {
           if (closer_listener != null) closer_listener.onCloseListenerr();
        });

        // Steps up by one and stops at 100, so 99 becomes 100 and a further tap does nothing. When
        // the value changes, setProgress also fires onProgressChanged below, which reports to the
        // listener and refreshes the label.
        plus.setOnClickListener(view1 -> {
            if (seekBar.getProgress() < 100){
                seekBar.setProgress((seekBar.getProgress() + 1));
                sisi.setText(Integer.toString(seekBar.getProgress()));
                if (styletype == NORMAL_STYLE) updateblrstyle(norm);
                else if (styletype == SOLID_STYLE) updateblrstyle(sold);
                else if (styletype == OUTER_STYLE) updateblrstyle(outr);
                else if (styletype == INNER_STYLE) updateblrstyle(innr);
            }
        });

        // Steps down by one with 0 as the floor, the mirror of plus, and triggers the same
        // onProgressChanged path.
        minus.setOnClickListener(view1 -> {
            if (seekBar.getProgress() > 0) {
                seekBar.setProgress((seekBar.getProgress() - 1));
                sisi.setText(Integer.toString(seekBar.getProgress()));
                if (styletype == NORMAL_STYLE) updateblrstyle(norm);
                else if (styletype == SOLID_STYLE) updateblrstyle(sold);
                else if (styletype == OUTER_STYLE) updateblrstyle(outr);
                else if (styletype == INNER_STYLE) updateblrstyle(innr);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                String t1 = Integer.toString (i);
                sisi.setText(t1);
                // Runs for user drags and for setProgress calls, including those from plus, minus
                // and setTextBlur, and reports the current styletype with the new amount.
                if (listener != null) listener.onBlurChangedListener(styletype, i);
                if (styletype == NORMAL_STYLE) updateblrstyle(norm);
                else if (styletype == SOLID_STYLE) updateblrstyle(sold);
                else if (styletype == OUTER_STYLE) updateblrstyle(outr);
                else if (styletype == INNER_STYLE) updateblrstyle(innr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Replays the touch on the selected style button once the drag ends, on top of the
                // replay done at each progress step.
                if (styletype == NORMAL_STYLE) updateblrstyle(norm);
                else if (styletype == SOLID_STYLE) updateblrstyle(sold);
                else if (styletype == OUTER_STYLE) updateblrstyle(outr);
                else if (styletype == INNER_STYLE) updateblrstyle(innr);
            }
        });

    }


    /**
     * saveAction must run before prev_* is overwritten, so that the previous pair is the one
     * reported. styletype is set before setProgress, so the callback it triggers carries the new
     * style. seekBar and the buttons must be bound, which means after onViewCreated and before
     * releaseMemory.
     */
    public void setTextBlur(int blr,int style) {
        saveAction();
        styletype = (byte) style;
        seekBar.setProgress(blr);
        prev_seek = blr;
        prev_style_type = (byte) style;
        // Highlights the button for the style just applied. If the amount changed, the
        // onProgressChanged callback has already reported the new pair.
        if (styletype == NORMAL_STYLE) updateitemsblur(norm, sold, outr, innr);
        else if (styletype == SOLID_STYLE) updateitemsblur(sold, norm, outr, innr);
        else if (styletype == OUTER_STYLE) updateitemsblur(outr, norm, sold, innr);
        else if (styletype == INNER_STYLE) updateitemsblur(innr, norm, outr, sold);
    }

    public byte getStyletype() {
        return styletype;
    }

    /**
     * Changes the current and committed style together without reporting anything, and does not
     * change the button highlight.
     */
    public void setStyletype(byte styletype) {
        this.styletype = styletype;
        prev_style_type = styletype;
    }

    /**
     * Commits a new pair without touching the views: saveAction reports the old pair first, then
     * it is replaced. Example: after setTextBlur(10, 1), viewChanged(2, 30) reports (1, 10) and
     * stores (2, 30).
     */
    public void viewChanged(byte style,int seek){
        saveAction();
        prev_style_type = style;
        prev_seek = seek;
    }
    @Override
    public void saveAction(){
        if (listener != null) listener.onSaveBlurChangedListener(prev_style_type , prev_seek);
    }
    /**
     * s1 gets the active background and s2 to s4 the plain one, so callers pass the chosen button
     * first.
     */
    private void updateitemsblur(View s1, View s2, View s3, View s4) {
        s1.setBackgroundResource(R.drawable.button_active_background);
        s2.setBackgroundResource(R.drawable.button_background);
        s3.setBackgroundResource(R.drawable.button_background);
        s4.setBackgroundResource(R.drawable.button_background);
    }
    /**
     * Sends a down event and then an up event to v at its own getX and getY. When this runs from a
     * style button, styletype is already updated, so if the pair produces a click, that button's
     * listener sees no change and does not call this again.
     */
    private void updateblrstyle(View v){
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                v.getX(), v.getY(), 0.5f, 5.0f, 0, 1.0f, 1.0f, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                v.getX(), v.getY(), 0.5f, 5.0f, 0, 1.0f, 1.0f, 0, 0));
    }


    @Override
    public void releaseMemory(){
        listener = null;
        closer_listener = null;
        seekBar = null;
        norm = null;
        sold = null;
        outr = null;
        innr = null;
    }
}
