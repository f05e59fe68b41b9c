/*
 * Forwards a Composer and flags, with two captured content lambdas, a float and changed flags, to
 * BottomNavigationKt.f when kind is 0 and to NavigationRailKt.j for any other kind, and returns
 * that call's result.
 */
package ir.tapsell.plus;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NavigationComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function2 first;
    public final /* synthetic */ Function2 second;
    public final /* synthetic */ float spacing;
    public final /* synthetic */ int changed;

    /**
     * kind is the last constructor argument, after changed.
     */
    public /* synthetic */ NavigationComposable(Function2 first, Function2 second, float spacing, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be a boxed Integer; it is unboxed before either branch runs.
        int intValue = ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                return BottomNavigationKt.f(this.first, this.second, this.spacing, this.changed, (Composer) composer, intValue);
            default:
                return NavigationRailKt.j(this.first, this.second, this.spacing, this.changed, (Composer) composer, intValue);
        }
    }
}
