package com.ma.textgraphy.CustomViews.stepcounter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A step counter: "-", the value and "+". A tap on "-" or "+" moves the value one step within its
 * stepper's bounds; callers read and bound the value through {@link #stepper}.
 */
public class StepperTouch extends LinearLayout {
    public final Stepper stepper = new Stepper();
    private final TextView valueView;

    public StepperTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-");
        valueView = button("");
        TextView plus = button("+");
        minus.setOnClickListener(v -> stepper.setValue(stepper.value - 1));
        plus.setOnClickListener(v -> stepper.setValue(stepper.value + 1));
        stepper.setValue(stepper.value);
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        view.setText(text);
        addView(view);
        return view;
    }

    /** The value and its bounds; each change shows on the counter. */
    public class Stepper {
        private int min = 0, max = Integer.MAX_VALUE, value = 0;

        public void setMin(int min) {
            this.min = min;
            setValue(value);
        }

        public void setMax(int max) {
            this.max = max;
            setValue(value);
        }

        public void setValue(int value) {
            this.value = Math.max(min, Math.min(max, value));
            valueView.setText(String.valueOf(this.value));
        }

        public int getValue() {
            return value;
        }
    }
}
