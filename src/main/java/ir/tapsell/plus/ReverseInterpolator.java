/*
 * Wraps a TimeInterpolator and mirrors its output, so a curve that runs from 0 to 1 now runs from
 * 1 to 0. wrapIfNeeded returns the delegate itself when keepOriginal is true.
 */
package ir.tapsell.plus;

import android.animation.TimeInterpolator;

public final class ReverseInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public ReverseInterpolator(TimeInterpolator timeInterpolator) {
        this.delegate = timeInterpolator;
    }

    public static TimeInterpolator wrapIfNeeded(boolean keepOriginal, TimeInterpolator delegate) {
        return keepOriginal ? delegate : new ReverseInterpolator(delegate);
    }

    @Override
    public final float getInterpolation(float input) {
        // For example, with a linear delegate, input 0.25 gives 1 - 0.25 = 0.75.
        return 1.0f - this.delegate.getInterpolation(input);
    }
}
