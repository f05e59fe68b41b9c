/*
 * Captures an app bar's collapsed sweep progress content, menu state, overflow state and sweep
 * state, so that one two-argument composable function can render either layout. Kind 0 calls
 * AppBarColumnKt.f and every other kind calls AppBarRowKt.b.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarOverflowState;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposableLambda implements Function2 {
    public final int kind;
    public final Function3 $collapsedSweepProgress;
    public final AppBarMenuState $menuState;
    public final AppBarOverflowState $overflowState;
    public final State $sweepState$delegate;

    public AppBarComposableLambda(Function3 function3, AppBarMenuState appBarMenuState, AppBarOverflowState appBarOverflowState, State state, int kind) {
        this.kind = kind;
        this.$collapsedSweepProgress = function3;
        this.$menuState = appBarMenuState;
        this.$overflowState = appBarOverflowState;
        this.$sweepState$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches receive the four captured values unchanged, plus the Composer from
                // the first argument and the unboxed Integer from the second. Callers must pass
                // exactly those types.
                return AppBarColumnKt.f(this.$collapsedSweepProgress, this.$menuState, this.$overflowState, this.$sweepState$delegate, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AppBarRowKt.b(this.$collapsedSweepProgress, this.$menuState, this.$overflowState, this.$sweepState$delegate, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
