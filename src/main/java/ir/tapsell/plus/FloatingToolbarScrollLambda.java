package ir.tapsell.plus;

import androidx.compose.material3.FloatingToolbarScrollBehavior;

import kotlin.jvm.functions.Function0;

/**
 * Deferred boolean query on a toolbar scroll behavior: whether the toolbar sits unscrolled (offset 0,
 * or no behavior), for the horizontal toolbar (mode 0) and the vertical one; the result is boxed.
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
                x = (this.behavior == null || this.behavior.getState() == null ? 0f : this.behavior.getState().getOffset()) == 0f;
                break;
            default:
                x = (this.behavior == null || this.behavior.getState() == null ? 0f : this.behavior.getState().getOffset()) == 0f;
                break;
        }
        return Boolean.valueOf(x);
    }
}
