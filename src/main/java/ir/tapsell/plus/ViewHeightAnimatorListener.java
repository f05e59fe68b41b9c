/*
 * Forwards each ValueAnimator update to ViewTransition.applyProgress, with the fixed target and
 * source views and the fraction that getAnimatedFraction reports for that frame. The listener
 * keeps no state between frames.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransition transition;
    public final View targetView;
    public final View sourceView;

    public ViewHeightAnimatorListener(ViewTransition transition, View targetView, View sourceView) {
        this.transition = transition;
        this.targetView = targetView;
        this.sourceView = sourceView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        transition.applyProgress(targetView, sourceView, valueAnimator.getAnimatedFraction());
    }
}
