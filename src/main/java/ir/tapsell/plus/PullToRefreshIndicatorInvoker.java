/*
 * Composable lambda for pull-to-refresh content inside a BoxScope. It passes the captured state
 * and refreshing flag to one of two helpers in PullToRefreshKt: kind 0 selects one, any other
 * value the other.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshIndicatorInvoker implements Function3 {
    public final int kind;
    public final PullToRefreshState state;
    public final boolean isRefreshing;

    public PullToRefreshIndicatorInvoker(PullToRefreshState state, boolean isRefreshing, int kind) {
        this.kind = kind;
        this.state = state;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxScope boxScope = (BoxScope) o;
        Composer composer = (Composer) o2;
        // All three arguments are cast before the switch, so a wrong type fails whatever the kind.
        int changed = (Integer) o3;
        switch (this.kind){
            case 0:
                return PullToRefreshKt.e(this.state, this.isRefreshing, boxScope, composer, changed);
            default:
                return PullToRefreshKt.d(this.state, this.isRefreshing, boxScope, composer, changed);
        }
    }
}
