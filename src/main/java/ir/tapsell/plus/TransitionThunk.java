/*
 * A zero-argument function that calls one of two static Transition methods on the stored
 * transition based on its id and returns the result: id 0 calls c, and any other id calls d.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionThunk implements Function0 {
    public final int id;
    public final Transition transition;

    public TransitionThunk(Transition transition, int id) {
        this.id = id;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
