/*
 * Declares animation control: enabling, starting, cancelling, flagging the animating state, and
 * building animator sets or lists chosen by a direction flag.
 */
package ir.tapsell.plus;

import android.animation.AnimatorSet;

import java.util.List;

public interface AnimatorController {

    void setAnimationsEnabled(boolean animationsEnabled);

    void startAnimation();

    void cancelAnimation();

    void setAnimating(boolean animating);

    AnimatorSet createAnimatorSet(boolean forward);

    List getAnimators(boolean forward);

}
