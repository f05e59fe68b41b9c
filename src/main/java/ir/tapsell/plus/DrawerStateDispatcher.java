/*
 * Binds a DrawerState to a one-argument function. Selector 0 passes the argument as a Density to
 * DrawerKt.a, and any other selector unboxes it as a Float for DrawerState.a.
 */
package ir.tapsell.plus;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawerStateDispatcher implements Function1 {
    public final int selector;
    public final DrawerState state;

    public DrawerStateDispatcher(DrawerState drawerState, int i) {
        this.selector = i;
        this.state = drawerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return DrawerKt.a(this.state, (Density) obj);
            default:
                // The argument here must be a non-null Float, because a null throws on unboxing.
                return DrawerState.a(this.state, ((Float) obj).floatValue());
        }
    }
}
