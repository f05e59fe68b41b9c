/*
 * A click listener that calls decreaseValue or increaseValue on the stored StepperTouchView,
 * passing the stored Context and the clicked view.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.view.View;

import galnenor.design.ui.widget.StepperTouchView;

public final class StepperClickListener implements View.OnClickListener {
    public final int kind;
    public final StepperTouchView stepper;
    public final Context context;

    public StepperClickListener(final StepperTouchView stepper, final Context context, final int kind) {
        this.kind = kind;
        this.stepper = stepper;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        final int i = this.kind;
        final StepperTouchView stepper = this.stepper;
        final Context context = this.context;
        // Kind 0 decreases, and every other value, negatives included, increases.
        switch (i) {
            case 0: {
                StepperTouchView.decreaseValue(stepper, context, view);
                break;
            }
            default: {
                StepperTouchView.increaseValue(stepper, context, view);
            }
        }
    }
}
