/*
 * Carries a drawer's settings into a composable body that receives a BoxWithConstraintsScope, a
 * Composer and boxed change flags. Kind 0 is set by the constructor taking a BottomDrawerState and
 * forwards everything to DrawerKt.o. Kind 1 is set by the constructor taking a DrawerState and
 * forwards to DrawerKt.u with the arguments in another order. Both kinds share one state field,
 * which invoke casts to whatever type that kind's constructor stored.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerContentLambda implements Function3 {
    public final int kind;
    public final boolean gesturesEnabled;
    public final Function2 content;
    public final long contentColor;
    public final float elevation;
    public final Function3 bodyContent;
    public final long backgroundColor;
    /**
     * Holds a BottomDrawerState for kind 0 or a DrawerState for kind 1. Only the constructor fixes
     * which one, since each constructor sets the kind that matches its type.
     */
    public final Object state;
    public final CoroutineScope scope;
    public final Shape shape;
    public final long scrimColor;

    public DrawerContentLambda(boolean gesturesEnabled, BottomDrawerState bottomDrawerState, Function2 content, long contentColor, CoroutineScope coroutineScope, Shape shape, long scrimColor, long backgroundColor, float elevation, Function3 bodyContent) {
        this.kind = 0;
        this.gesturesEnabled = gesturesEnabled;
        this.state = bottomDrawerState;
        this.content = content;
        this.contentColor = contentColor;
        this.scope = coroutineScope;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.bodyContent = bodyContent;
    }

    /**
     * On every call the box scope and composer are cast and changed is unboxed, whichever branch
     * runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DrawerKt.o(this.gesturesEnabled, (BottomDrawerState) this.state, this.content, this.contentColor, this.scope, this.shape, this.scrimColor, this.backgroundColor, this.elevation, this.bodyContent, (BoxWithConstraintsScope) boxScope, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any kind other than 0 lands here. The order differs from branch 0: state comes
                // first, then gesturesEnabled, scope and contentColor, and content comes after
                // elevation instead of after the state.
                return DrawerKt.u((DrawerState) this.state, this.gesturesEnabled, this.scope, this.contentColor, this.shape, this.scrimColor, this.backgroundColor, this.elevation, this.content, this.bodyContent, (BoxWithConstraintsScope) boxScope, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public DrawerContentLambda(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope coroutineScope, long contentColor, Shape shape, long scrimColor, long backgroundColor, float elevation, Function2 content, Function3 bodyContent) {
        this.kind = 1;
        this.state = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.scope = coroutineScope;
        this.contentColor = contentColor;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.content = content;
        this.bodyContent = bodyContent;
    }
}
