/*
 * Function2 with two uses fixed by its constructors. The first sets kind 0 and calls
 * BasicTooltipKt.f with a tooltip state, position provider, coroutine scope, flag and two
 * Function2 values. The second sets kind 1 and calls MenuKt.s, reusing the same fields for
 * unrelated types. Each invoke passes its arguments as a Composer and an unboxed int.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipMenuLambda implements Function2 {
    /**
     * Field names match only kind 0. For kind 1, state holds MenuItemColors, positionProvider
     * holds a RowScopeInstance and scope holds a Function2.
     */
    public final Object state;
    public final Object positionProvider;
    public final Object scope;
    public final boolean isPersistent;
    public final Function2 content;
    public final Function2 anchor;
    public final int kind;

    /**
     * The only way to get kind 0; the types match what invoke casts to.
     */
    public TooltipMenuLambda(final BasicTooltipState state, final PopupPositionProvider positionProvider, final CoroutineScope scope, final boolean isPersistent, final Function2 content, final Function2 anchor) {
        this.kind = 0;
        this.state = state;
        this.positionProvider = positionProvider;
        this.scope = scope;
        this.isPersistent = isPersistent;
        this.content = content;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return BasicTooltipKt.f((BasicTooltipState)this.state, (PopupPositionProvider)this.positionProvider, (CoroutineScope)this.scope, this.isPersistent, this.content, this.anchor, (Composer)o, (int)o2);
            }
            default: {
                // Argument order differs from kind 0: content comes first and the boolean is
                // third.
                return MenuKt.s(this.content, (MenuItemColors)this.state, this.isPersistent, this.anchor, (RowScope)this.positionProvider, (Function2)this.scope, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * Sets kind 1; the RowScopeInstance is stored in positionProvider and cast back to RowScope in
     * invoke.
     */
    public TooltipMenuLambda(final Function2 content, final MenuItemColors state, final boolean isPersistent, final Function2 anchor, final RowScopeInstance positionProvider, final Function2 scope) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.isPersistent = isPersistent;
        this.anchor = anchor;
        this.positionProvider = positionProvider;
        this.scope = scope;
    }
}
