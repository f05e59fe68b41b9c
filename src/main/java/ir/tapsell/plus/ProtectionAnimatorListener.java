/*
 * Forwards each frame of a ValueAnimator, together with the stored Protection, to one of two
 * static Protection methods chosen by classId.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final Protection protection;

    public ProtectionAnimatorListener(Protection protection, int classId) {
        this.classId = classId;
        this.protection = protection;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int classId = this.classId;
        Protection protection = this.protection;
        // Only classId 0 goes to Protection.b; every other value, negatives included, goes to
        // Protection.a.
        switch (classId) {
            case 0:
                Protection.b(protection, animator);
                return;
            default:
                Protection.a(protection, animator);
                return;
        }
    }
}
