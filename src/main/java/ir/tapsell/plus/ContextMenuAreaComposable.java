/*
 * Captures every argument of a ContextMenu call, so the composable can be called again as a
 * Function2 of a composer and an Integer. Each invocation runs ContextMenu again with the same
 * state, items, modifier and content and returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContextMenuAreaComposable implements Function2 {
    public final int kind;
    /**
     * Changed flags from the captured call. ORing in 1 sets the lowest bit before
     * updateChangedFlags adjusts the flags for the new call.
     */
    public final int $changed;
    /**
     * Bit mask of parameters left at their defaults, passed on unchanged.
     */
    public final int $default;
    public final Function0 $items;
    public final Modifier $modifier;
    public final ContextMenuState $state;
    /**
     * Content lambda forwarded to ContextMenu as its fourth argument.
     */
    public final Function1 content;

    public ContextMenuAreaComposable(ContextMenuState contextMenuState, Function0 items, Modifier modifier, Function1 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$state = contextMenuState;
        this.$items = items;
        this.$modifier = modifier;
        this.content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ContextMenuState contextMenuState = this.$state;
        Function0 items = this.$items;
        Modifier modifier = this.$modifier;
        Function1 content = this.content;
        int changed = this.$changed;
        int defaults = this.$default;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer argument is unboxed, but the call uses only the captured flags.
                ContextMenuAreaKt.ContextMenu(contextMenuState, items, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                int otherIntValue = ((Integer) obj2).intValue();
                ContextMenuAreaKt.ContextMenu(contextMenuState, items, modifier, content, otherComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE;
        }
    }
}
