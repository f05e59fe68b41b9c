/*
 * Animation callback that, when an animation ends, takes the held progress indicator out of
 * indeterminate mode. Only after that does it call the indicator's c with the indicator's own b
 * field.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class IndeterminateAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final com.google.android.material.progressindicator.a indicator;

    public IndeterminateAnimationCallback(final com.google.android.material.progressindicator.a indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        this.indicator.setIndeterminate(false);
        this.indicator.c(this.indicator.b);
    }
}
