/*
 * Handles an animator's end on behalf of an AnimationController, with the action picked by the
 * kind given at construction; for every kind other than 0 it clears the controller's
 * currentAnimator, dropping its reference to the finished animator.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {

    public final int kind;
    public final AnimationController owner;

    public AnimatorEndListener2(AnimationController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        AnimationController owner = this.owner;
        // Kind 1 and the default branch behave the same.
        switch (kind) {
            case 0:
                Iterator it = owner.listeners.iterator();
                while (it.hasNext()) {
                    TypeChecks.cast(it.next());
                    throw null;
                }
                return;
            case 1:
                owner.currentAnimator = null;
                return;
            default:
                owner.currentAnimator = null;
                return;
        }
    }
}
