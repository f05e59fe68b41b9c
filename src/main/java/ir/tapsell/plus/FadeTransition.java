/*
 * Builds fade animators that each run a 0-to-1 fraction and hand the alpha endpoints to
 * FadeUpdateListener. b fades a view in from 0 to its resolved alpha and also passes targetAlpha.
 * a fades the view from its resolved alpha down to 0.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition implements TransitionAnimator {
    public float targetAlpha = 1.0f;

    @Override // ir.tapsell.plus.TransitionAnimator
    public final Animator b(ViewGroup viewGroup, View view) {
        // A view whose alpha is 0 is treated as fully opaque. So a view at 0.4 fades in to 0.4,
        // but a view at 0 fades in to 1.0.
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        float f = this.targetAlpha;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new FadeUpdateListener(view, 0.0f, alpha, f));
        ofFloat.addListener(new FadeAnimatorListener(view, 0, alpha));
        return ofFloat;
    }

    @Override // ir.tapsell.plus.TransitionAnimator
    public final Animator a(ViewGroup viewGroup, View view) {
        // The same resolution applies when fading out: a view at 0 starts the fade from 1.0 rather
        // than from 0.
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new FadeUpdateListener(view, alpha, 0.0f, 1.0f));
        ofFloat.addListener(new FadeAnimatorListener(view, 0, alpha));
        return ofFloat;
    }
}
