/*
 * Binds one PagerState into a Function1, with index choosing between two static PagerState calls
 * that each take that state plus the single argument.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateInvoker implements Function1 {
    public final int index;
    public final PagerState state;

    public PagerStateInvoker(PagerState pagerState, int i) {
        this.index = i;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        // Index 0 unboxes the argument as a Float, so null throws NullPointerException; any other
        // index casts it to NestedPrefetchScope.
        switch (this.index) {
            case 0:
                result = PagerState.b(this.state, ((Float) obj).floatValue());
                break;
            default:
                result = PagerState.d(this.state, (NestedPrefetchScope) obj);
                break;
        }
        return result;
    }
}
