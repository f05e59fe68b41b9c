/*
 * Fades two action menu views against each other from one animator: each update turns the
 * animator's Float value into two alpha weights and applies one to each view, skipping a view that
 * is null.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class AlphaCrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final View first;
    public final float[] alphas;
    public final View second;

    public AlphaCrossfadeListener(ActionMenuView firstMenu, ActionMenuView secondMenu) {
        this.first = firstMenu;
        this.second = secondMenu;
        // Allocated once here and passed to computeCrossfadeWeights on each frame; index 0 then
        // goes to first and index 1 to second.
        this.alphas = new float[2];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float[] alphaValues = this.alphas;
        AppHelpers.computeCrossfadeWeights(floatValue, alphaValues);
        View firstView = this.first;
        if (firstView != null) {
            firstView.setAlpha(alphaValues[0]);
        }
        View secondView = this.second;
        if (secondView != null) {
            secondView.setAlpha(alphaValues[1]);
        }
    }
}
