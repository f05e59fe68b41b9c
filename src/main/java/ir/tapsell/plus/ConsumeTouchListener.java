/*
 * Touch listener that returns true for every event whatever the variant, so each touch is reported
 * as handled and the view's own onTouchEvent is not called.
 */
package ir.tapsell.plus;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int variant;

    public ConsumeTouchListener(int i) {
        this.variant = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
