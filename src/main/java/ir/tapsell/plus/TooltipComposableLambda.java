/*
 * A two-argument composable function that draws one of three composables chosen by id: 0 draws a
 * BasicTooltipBox, 1 a NavigationRailItem and 2 a TooltipBox. Each constructor fixes the id and
 * stores its arguments in a shared set of loosely typed fields, which invoke casts back to the
 * types that composable expects. Every branch passes the stored flags, with the lowest bit set,
 * through updateChangedFlags, passes changedExtra unchanged, and returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TooltipComposableLambda implements Function2 {
    public final int id;
    public final boolean enabled;
    /**
     * Holds a PopupPositionProvider for ids 0 and 2 but a NavigationRailItemColors for id 1, which
     * is why the field type is Object.
     */
    public final Object positionProvider;
    public final boolean persistent;
    public final Function2 text;
    /**
     * Holds a TooltipState for ids 0 and 2 and a MutableInteractionSource for id 1.
     */
    public final Object tooltipState;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final boolean focusable;
    /**
     * Holds a Function2 for ids 0 and 1 and a Function3 for id 2; the field type is their common
     * supertype.
     */
    public final Function tooltip;
    public final int changed;
    public final int changedExtra;

    /**
     * The id 0 constructor. It differs from the id 2 constructor only in its second parameter, a
     * Function2 text here versus a Function3 tooltip there, and that type decides which overload,
     * and so which composable, a call site gets.
     */
    public TooltipComposableLambda(PopupPositionProvider positionProvider, Function2 text, TooltipState tooltipState, Modifier modifier, Function0 onDismiss, boolean enabled, boolean persistent, boolean focusable, Function2 tooltip, int changed, int changedExtra) {
        this.id = 0;
        this.positionProvider = positionProvider;
        this.text = text;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.persistent = persistent;
        this.focusable = focusable;
        this.tooltip = tooltip;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Example: stored changed flags of 6 are sent as 6 | 1 = 7 before
                // updateChangedFlags adjusts them.
                BasicTooltipKt.BasicTooltipBox((PopupPositionProvider) this.positionProvider, this.text, (TooltipState) this.tooltipState, this.modifier, this.onDismiss, this.enabled, this.persistent, this.focusable, (Function2) this.tooltip, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra); return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                NavigationRailKt.NavigationRailItem(this.enabled, this.onDismiss, this.text, this.modifier, this.persistent, (Function2) this.tooltip, this.focusable, (NavigationRailItemColors) this.positionProvider, (MutableInteractionSource) this.tooltipState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra); return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                TooltipKt.TooltipBox((PopupPositionProvider) this.positionProvider, (Function3) this.tooltip, (TooltipState) this.tooltipState, this.modifier, this.onDismiss, this.enabled, this.persistent, this.focusable, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra); return Unit.INSTANCE;
            }
        }
    }

    /**
     * The id 1 constructor. The rail item's colors and interaction source are stored in
     * positionProvider and tooltipState. Its first, fifth and seventh booleans go into enabled,
     * persistent and focusable, and invoke passes them back in those same positions.
     */
    public TooltipComposableLambda(boolean enabled, Function0 onDismiss, Function2 text, Modifier modifier, boolean persistent, Function2 tooltip, boolean focusable, NavigationRailItemColors navigationRailItemColors, MutableInteractionSource mutableInteractionSource, int changed, int changedExtra) {
        this.id = 1;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.text = text;
        this.modifier = modifier;
        this.persistent = persistent;
        this.tooltip = tooltip;
        this.focusable = focusable;
        this.positionProvider = navigationRailItemColors;
        this.tooltipState = mutableInteractionSource;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * The id 2 constructor: tooltip holds a Function3 and text a Function2, which reverses their
     * argument positions compared with the id 0 constructor.
     */
    public TooltipComposableLambda(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState tooltipState, Modifier modifier, Function0 onDismiss, boolean enabled, boolean persistent, boolean focusable, Function2 text, int changed, int changedExtra) {
        this.id = 2;
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.persistent = persistent;
        this.focusable = focusable;
        this.text = text;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
