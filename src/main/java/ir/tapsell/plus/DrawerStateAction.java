package ir.tapsell.plus;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Pairs a drawer state with a coroutine scope. caseIndex 0 calls NavigationDrawerKt.m and any
 * other value calls NavigationDrawerKt.v, with the boolean result boxed for Function0.
 */
public final class DrawerStateAction implements Function0 {
    public final int caseIndex;
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    public DrawerStateAction(DrawerState drawerState, CoroutineScope coroutineScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean m;
        switch (this.caseIndex) {
            case 0:
                m = NavigationDrawerKt.m(this.drawerState, this.scope);
                return Boolean.valueOf(m);
            default:
                m = NavigationDrawerKt.v(this.drawerState, this.scope);
                return Boolean.valueOf(m);
        }
    }
}
