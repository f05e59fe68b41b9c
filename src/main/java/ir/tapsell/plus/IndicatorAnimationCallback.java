/*
 * Reacts to the end of an animated drawable on behalf of one progress indicator: after the base
 * callback runs, it applies the indicator's h value as its visibility unless the indicator's g
 * field is true, in which case it does nothing more.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class IndicatorAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final com.google.android.material.progressindicator.a indicator;

    public IndicatorAnimationCallback(com.google.android.material.progressindicator.a indicator) {
        this.indicator = indicator;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        com.google.android.material.progressindicator.a indicator = this.indicator;
        if (indicator.g) {
            return;
        }
        indicator.setVisibility(indicator.h);
    }
}
