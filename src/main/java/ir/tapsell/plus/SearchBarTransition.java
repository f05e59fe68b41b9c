/*
 * Builds an animator set that moves the search bar's bounds onto the target view's bounds while
 * also animating the target's children. Three animators share the duration field and play
 * together: a Rect animation from the search bar's bounds to the target's bounds, a 0 to 1 float
 * that updates the child views collected from the target, and a horizontal offset that runs down
 * to 0 over the endChildBounds list. The boolean passed to buildAnimatorSet goes to
 * ReverseInterpolator.wrapIfNeeded for each of the three interpolators.
 */
package ir.tapsell.plus;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public final class SearchBarTransition {
    public final SearchBar searchBar;
    /**
     * Passed as the first argument when the search bar's bounds are measured; the target view
     * always uses 0.
     */
    public int startValue;
    public final View targetView;
    public final ArrayList startChildBounds = new ArrayList();
    public final ArrayList endChildBounds = new ArrayList();
    /**
     * Must be set before buildAnimatorSet is called, because the default of 0 makes all three
     * animators finish at once.
     */
    public long duration;
    /**
     * Optional extra listener that is added only to the bounds animator; when it is null, that
     * step is skipped.
     */
    public TransitionUpdateListener updateListener;

    public SearchBarTransition(SearchBar searchBar2, View view) {
        this.searchBar = searchBar2;
        this.targetView = view;
    }

    public final AnimatorSet buildAnimatorSet(boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        Rect startBounds = ViewBoundsUtils.getRelativeBounds(this.startValue, this.searchBar);
        Rect endBounds = ViewBoundsUtils.getRelativeBounds(0, this.targetView);
        // One mutable Rect is passed to both the evaluator and the first update listener, so both
        // work on the same instance.
        Rect rect = new Rect(startBounds);
        ValueAnimator ofObject = ValueAnimator.ofObject(new RectEvaluator(rect), new Object[]{startBounds, endBounds});
        ofObject.addUpdateListener(new TransitionUpdateListener(1, this, rect));
        TransitionUpdateListener transitionUpdateListener = this.updateListener;
        if (transitionUpdateListener != null) {
            ofObject.addUpdateListener(transitionUpdateListener);
        }
        ofObject.setDuration(this.duration);
        ofObject.setInterpolator(ReverseInterpolator.wrapIfNeeded(z, Easings.FAST_OUT_SLOW_IN));
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat.addUpdateListener(new ListAnimatorUpdateListener(new ChildViewUpdater(14), ViewBoundsUtils.collectChildViews(this.targetView)));
        ofFloat.setDuration(this.duration);
        ofFloat.setInterpolator(ReverseInterpolator.wrapIfNeeded(z, Easings.LINEAR_INTERPOLATOR));
        // The starting offset is the total horizontal inset between the two views. For example,
        // target left 40 against bar left 16, and bar right 1064 against target right 1040, gives
        // 24 + 24 = 48, which is then animated to 0.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{(float) ((this.targetView.getLeft() - this.searchBar.getLeft()) + (this.searchBar.getRight() - this.targetView.getRight())), 0.0f});
        ofFloat2.addUpdateListener(new ListAnimatorUpdateListener(new ChildViewUpdater(13), this.endChildBounds));
        ofFloat2.setDuration(this.duration);
        ofFloat2.setInterpolator(ReverseInterpolator.wrapIfNeeded(z, Easings.FAST_OUT_SLOW_IN));
        animatorSet.playTogether(ofObject, ofFloat, ofFloat2);
        return animatorSet;
    }
}
