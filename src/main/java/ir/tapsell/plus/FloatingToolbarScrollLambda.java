package ir.tapsell.plus;

import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarScrollBehavior;

import kotlin.jvm.functions.Function0;

/**
 * Deferred boolean query on a toolbar scroll behavior. Mode 0 calls one FloatingToolbarKt check,
 * every other mode calls another, and the result is boxed.
 */
public final class FloatingToolbarScrollLambda implements Function0 {

    public final int mode;
    public final FloatingToolbarScrollBehavior behavior;

    public FloatingToolbarScrollLambda(FloatingToolbarScrollBehavior floatingToolbarScrollBehavior, int i) {
        this.mode = i;
        this.behavior = floatingToolbarScrollBehavior;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean x;
        switch (mode) {
            case 0:
                x = FloatingToolbarKt.x(this.behavior);
                break;
            default:
                x = FloatingToolbarKt.Q(this.behavior);
                break;
        }
        return Boolean.valueOf(x);
    }
}
