/*
 * Interpolates each edge of a Rect linearly for an animator, truncating each offset toward zero.
 */
package ir.tapsell.plus;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final Rect targetRect;

    public RectEvaluator(Rect targetRect) {
        this.targetRect = targetRect;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        int left = start.left + ((int) ((end.left - start.left) * fraction));
        int top = start.top + ((int) ((end.top - start.top) * fraction));
        int right = start.right + ((int) ((end.right - start.right) * fraction));
        int bottom = start.bottom + ((int) ((end.bottom - start.bottom) * fraction));
        // Every call writes into and returns the same targetRect, so a kept result is overwritten
        // by the next call; left 0 to 10 at fraction 0.25 gives 2.
        Rect rect = this.targetRect;
        rect.set(left, top, right, bottom);
        return rect;
    }
}
