/*
 * Animator listener that drives a bar through its show and hide transitions: on start it fades the
 * content children in or out to match the outer animation, and on end it tells the bar the view is
 * shown or hidden. Mode, fixed at construction, picks the transition.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarTransitionListener extends AnimatorListenerAdapter {

    public final int mode;
    public final ClickEventHandler bar;

    public SnackbarTransitionListener(ClickEventHandler clickEventHandler, int i) {
        this.mode = i;
        this.bar = clickEventHandler;
    }

    /**
     * The mode is taken from the third argument here.
     */
    public SnackbarTransitionListener(ClickEventHandler clickEventHandler, int i, int i2) {
        this.mode = i2;
        this.bar = clickEventHandler;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        ClickEventHandler clickEventHandler = this.bar;
        // Modes 0 and 2 report the bar hidden; mode 1 and any other value report it shown.
        switch (i) {
            case 0:
                clickEventHandler.onViewHidden();
                return;
            case 1:
                clickEventHandler.onViewShown();
                return;
            case 2:
                clickEventHandler.onViewHidden();
                return;
            default:
                clickEventHandler.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.mode;
        ClickEventHandler clickEventHandler = this.bar;
        switch (i) {
            case 1:
                // contentView must be a SnackbarContentLayout or this cast throws.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) clickEventHandler.contentView;
                int i2 = clickEventHandler.animationDuration;
                int i3 = clickEventHandler.fadeInDuration;
                snackbarContentLayout.a.setAlpha(0.0f);
                long j = i3;
                // The fade starts late by animationDuration minus fadeInDuration so it ends with
                // the outer animation. Example: 250 and 180 give a 70 ms delay and a 180 ms fade
                // finishing at 250.
                long j2 = i2 - i3;
                snackbarContentLayout.a.animate().alpha(1.0f).setDuration(j).setInterpolator(snackbarContentLayout.d).setStartDelay(j2).start();
                // The second child is faded only while its visibility is 0, View.VISIBLE;
                // otherwise it is left untouched.
                if (snackbarContentLayout.b.getVisibility() == 0) {
                    snackbarContentLayout.b.setAlpha(0.0f);
                    snackbarContentLayout.b.animate().alpha(1.0f).setDuration(j).setInterpolator(snackbarContentLayout.d).setStartDelay(j2).start();
                    return;
                }
                return;
            case 2:
                SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) clickEventHandler.contentView;
                int i4 = clickEventHandler.fadeOutDuration;
                // Both children fade from full alpha to 0 over fadeOutDuration with no delay,
                // starting with the outer animation.
                snackbarContentLayout2.a.setAlpha(1.0f);
                long j3 = i4;
                snackbarContentLayout2.a.animate().alpha(0.0f).setDuration(j3).setInterpolator(snackbarContentLayout2.d).setStartDelay(0L).start();
                if (snackbarContentLayout2.b.getVisibility() == 0) {
                    snackbarContentLayout2.b.setAlpha(1.0f);
                    snackbarContentLayout2.b.animate().alpha(0.0f).setDuration(j3).setInterpolator(snackbarContentLayout2.d).setStartDelay(0L).start();
                    return;
                }
                return;
            default:
                // Other modes, including 0, add nothing at start and defer to the adapter's empty
                // default.
                super.onAnimationStart(animator);
                return;
        }
    }

}
