/*
 * Composable lambda taking a Composer and an Integer, passing its stored content and state to
 * either the navigation rail or the bottom navigation function depending on the selector.
 */
package ir.tapsell.plus;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationComposable2 implements Function2 {
    public final int selector;
    public final Function3 content;
    public final State state;

    public NavigationComposable2(Function3 function3, State state, int i) {
        this.selector = i;
        this.content = function3;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, since it is unboxed directly.
        int intValue = ((Integer) obj2).intValue();
        // Selector 0 goes to BottomNavigationKt; any nonzero value goes to NavigationRailKt.
        return i != 0 ? NavigationRailKt.g(this.content, this.state, composer, intValue) : BottomNavigationKt.h(this.content, this.state, composer, intValue);
    }
}
