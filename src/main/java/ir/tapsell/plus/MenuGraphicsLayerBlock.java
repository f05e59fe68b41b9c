/*
 * Captures a menu's expanded flag, transition state, click callback and two animated states into a
 * one-argument function used as a graphics layer block. invoke casts its argument to
 * GraphicsLayerScope and hands it, after the captured values, to one of two static menu helpers.
 * Kind 0 picks MenuKt.A, and any other value picks MenuKt.n. Nothing is computed or cached at
 * construction; all work happens inside the chosen helper on each call.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuGraphicsLayerBlock implements Function1 {
    public final int kind;
    public final Function0 onClick;
    public final boolean expanded;
    public final State scaleState;
    public final State alphaState;
    public final MutableTransitionState transitionState;

    /**
     * Parameters follow the helpers' argument order, except kind, which comes last.
     */
    public MenuGraphicsLayerBlock(boolean expanded, MutableTransitionState transitionState, Function0 onClick, State scaleState, State alphaState, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.transitionState = transitionState;
        this.onClick = onClick;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        State alphaState = this.alphaState;
        State scaleState = this.scaleState;
        MutableTransitionState transitionState = this.transitionState;
        boolean expanded = this.expanded;
        // Both branches make the same cast, so an argument that is not a GraphicsLayerScope throws
        // ClassCastException whatever the kind.
        switch (kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                return MenuKt.A(expanded, transitionState, onClick, scaleState, alphaState, graphicsLayerScope);
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) arg;
                return MenuKt.n(expanded, transitionState, onClick, scaleState, alphaState, graphicsLayerScope2);
        }
    }
}
