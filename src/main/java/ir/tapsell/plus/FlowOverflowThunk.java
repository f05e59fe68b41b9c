/*
 * A zero-argument function that reads an item count from a flow-column overflow scope and returns
 * it boxed as an Integer. Id 0 gives the total item count, and any other id gives the shown item
 * count. The count is read on each invoke, not cached.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowOverflowThunk implements Function0 {
    public final int id;
    public final FlowColumnOverflowScopeImpl impl;

    public FlowOverflowThunk(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int id) {
        this.id = id;
        this.impl = flowColumnOverflowScopeImpl;
    }

    @Override
    public final Object invoke() {
        int overflow;
        switch (this.id) {
            case 0:
                overflow = this.impl.getTotalItemCount();
                break;
            default:
                overflow = this.impl.getShownItemCount();
                break;
        }
        return Integer.valueOf(overflow);
    }
}
