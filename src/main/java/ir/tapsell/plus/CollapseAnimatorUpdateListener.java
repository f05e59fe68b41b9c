/*
 * On each animation frame, shrinks a TextView's layout width by the elapsed fraction, fades a tint
 * on the container item and requests layout again. On the final frame it hides the view.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

// Shrinks the text view's width as the animation runs and updates the container on each frame
public final class CollapseAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView collapsingView;
    public final ViewPropertyAnimator animator;
    public final LinearLayout container;
    public final int itemIndex;
    public final float weight;

    public CollapseAnimatorUpdateListener(TextView collapsingView, ViewPropertyAnimator animator,
                                          LinearLayout container, int itemIndex, float weight) {
        this.collapsingView = collapsingView;
        this.animator = animator;
        this.container = container;
        this.itemIndex = itemIndex;
        this.weight = weight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        View view = collapsingView;
        // Dereferences both objects so that a null view or container fails here with
        // NullPointerException.
        view.getClass();
        LinearLayout lin = container;
        lin.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        // Width is read back from the layout params on every frame, so the shrink compounds:
        // starting at 200 px, fraction 0.5 gives 100, then fraction 0.75 gives 100 - 75 = 25.
        int newWidth = (int) (width - (width * fraction));
        layoutParams.width = newWidth;
        // On the final frame the width reaches 0; the view becomes GONE (8) and its alpha is reset
        // to 1 so it is opaque if shown again.
        if (fraction == 1.0f) {
            view.setVisibility(8);
            view.setAlpha(1.0f);
        }
        // Sets a linear interpolator and a 350 ms duration on the property animator again on every
        // frame.
        LinearInterpolator interpolator = new LinearInterpolator();
        ViewPropertyAnimator anim = animator;
        anim.setInterpolator(interpolator);
        anim.setDuration(350L);
        // Tint alpha falls linearly from 0.15 at fraction 0 to 0 at fraction 1, for example 0.075
        // halfway through.
        float newAlpha = 0.15f - (0.15f * fraction);
        Utils2.applyRoundedTint(lin, itemIndex, newAlpha, weight);
        // Needed so that the width changed in the layout params is actually applied.
        view.requestLayout();
    }
}
