/*
 * Applies one animated value per frame to the views held by the search transition's helper, with
 * kind choosing the effect. Kind 0 sets a view's alpha from a Float, 1 passes the Float to a
 * material search helper, and any other kind sets a view's width from an Integer.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SearchBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SearchTransition holder;

    public SearchBarAnimatorListener(SearchTransition holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        SearchTransition transition = this.holder;
        switch (kind) {
            case 0:
                transition.helper.g.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                com.google.android.material.search.j.d(transition.helper, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                View view = transition.helper.j;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The params are changed and then set again, because changing the field alone does
                // not request a new layout pass.
                layoutParams.width = intValue;
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}
