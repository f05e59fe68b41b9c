/*
 * Hide-animation callbacks for an extended floating action button. On start, it cancels any
 * animation still recorded in the shared holder, records the new one and makes the button visible.
 * On end, it clears the record and hides the button unless the run was cancelled. The wasCancelled
 * flag links c() to onAnimationEnd, so a cancelled hide leaves the button's visibility unchanged.
 */
package ir.tapsell.plus;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabHideListener extends com.google.android.material.floatingactionbutton.a {
    public final ExtendedFloatingActionButton fab;

    public boolean wasCancelled;

    public ExtendedFabHideListener(ExtendedFloatingActionButton extendedFloatingActionButton, AnimationHolder animationHolder) {
        super(extendedFloatingActionButton, animationHolder);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final void a() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // 8 is View.GONE, so the button also stops taking up layout space.
        extendedFloatingActionButton.setVisibility(8);
    }

    @Override
    public final boolean b() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        return extendedFloatingActionButton.isOrWillBeHidden();
    }

    @Override
    public final void c() {
        super.c();
        this.wasCancelled = true;
    }

    @Override
    public final int d() {
        // The resource id of the motion spec that drives the hide animation.
        return com.google.android.material.R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onAnimationEnd() {
        d.currentAnimator = null;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.animState = 0;
        // After c() has run, the button is left as it is instead of being set to GONE.
        if (!this.wasCancelled) {
            extendedFloatingActionButton.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only one animation runs at a time: cancel the previous one first
        AnimationHolder animationHolder = this.d;
        Animator previous = animationHolder.currentAnimator;
        if (previous != null) {
            previous.cancel();
        }
        animationHolder.currentAnimator = animator;
        this.wasCancelled = false;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // The button is set VISIBLE (0) so the hide motion can be seen; animState is 1 for this
        // run and is reset to 0 in onAnimationEnd.
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.animState = 1;
    }
}
