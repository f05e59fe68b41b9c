/*
 * Supplier over a Compose State. On each invoke it reads the current value and, by index, calls it
 * as a Function0, wraps it as a Function1 in LazyListIntervalContent, or hands the State itself to
 * NavHostKt.D.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.runtime.State;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import kotlin.jvm.functions.Function1;

public final class StateSupplier implements Function0 {
    public final int index;
    public final State state;

    public StateSupplier(State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.state;
        switch (this.index) {
            case 0:
                // The state must hold a Function0 whose result is a LazyLayoutItemProvider. The
                // value is read again on every call, so state changes are picked up.
                return (LazyLayoutItemProvider) ((Function0) state.getValue()).invoke();
            case 1:
                // Builds a new LazyListIntervalContent on each call from the Function1 currently
                // held.
                return new LazyListIntervalContent((Function1) state.getValue());
            default:
                // Any index other than 0 or 1, including negatives, ends here.
                return NavHostKt.D(state);
        }
    }
}
