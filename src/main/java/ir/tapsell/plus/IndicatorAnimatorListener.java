/*
 * Animator listener for a progress indicator whose hooks depend on variant. Variant 0 calls
 * b._access$000 on start. Variant 1 calls b.access$101 with two false flags and then b._access$200
 * on end. Every other hook only runs the adapter default.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.b;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int variant;
    public final b indicator;

    /**
     * The variant is fixed at construction, so an instance reacts only to start (0) or only to end
     * (1).
     */
    public IndicatorAnimatorListener(b indicator, int i) {
        this.variant = i;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                super.onAnimationStart(animator);
                b._access$000(this.indicator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 1:
                super.onAnimationEnd(animator);
                b indicator = this.indicator;
                b.access$101(indicator, false, false);
                b._access$200(indicator);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
