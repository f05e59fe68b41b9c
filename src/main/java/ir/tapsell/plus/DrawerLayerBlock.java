/*
 * Wraps a drawer state, an extent and a direction flag into a one-argument function, so drawer
 * layer and size callbacks can be passed as a single object. invoke forwards the stored values
 * plus its argument to one of three static drawer helpers chosen by kind.
 */
package ir.tapsell.plus;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class DrawerLayerBlock implements Function1 {
    public final int kind;
    public final boolean reversed;
    public final float extent;
    public final Object drawerState;

    public DrawerLayerBlock(Object drawerState, float extent, boolean reversed, int kind) {
        this.kind = kind;
        this.drawerState = drawerState;
        this.extent = extent;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object drawerState = this.drawerState;
        float extent = this.extent;
        boolean reversed = this.reversed;
        // Kinds 0 and 1 expect a FloatProducer state and a GraphicsLayerScope argument. Any other
        // kind casts the state to BottomDrawerState and the argument to IntSize, so the stored
        // state's type must match the kind or the call throws ClassCastException.
        switch (kind) {
            case 0:
                return NavigationDrawerKt.C((FloatProducer) drawerState, extent, reversed, (GraphicsLayerScope) arg);
            case 1:
                return NavigationDrawerKt.l((FloatProducer) drawerState, extent, reversed, (GraphicsLayerScope) arg);
            default:
                return DrawerKt.z((BottomDrawerState) drawerState, extent, reversed, (IntSize) arg);
        }
    }
}
