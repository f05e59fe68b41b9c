/*
 * Supplies the drawer's current drag offset as a float, read fresh from its anchored draggable
 * state on each invoke. Both selector cases read the same value, so the result does not depend on
 * the selector.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class DrawerStateProducer implements FloatProducer {
    public final DrawerState drawerState;
    public final int selector;

    public DrawerStateProducer(DrawerState drawerState, int i) {
        this.selector = i;
        this.drawerState = drawerState;
    }

    @Override
    public final float invoke() {
        int i = this.selector;
        DrawerState drawerState = this.drawerState;
        switch (i) {
            case 0:
                return (drawerState.getAnchoredDraggableState$material3()).getOffset();
            default:
                return (drawerState.getAnchoredDraggableState$material3()).getOffset();
        }
    }
}
