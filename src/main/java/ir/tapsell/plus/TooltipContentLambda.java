/*
 * Composable lambda that calls a BasicTooltipBox again with the position provider, anchor, state,
 * modifier, flags and content captured at construction, using the Composer it receives; mode picks
 * which of two BasicTooltipBox functions runs.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TooltipContentLambda implements Function2 {

    public final int mode;
    public final PopupPositionProvider provider;
    public final Function2 anchor;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean focusable;
    public final boolean enableUserInput;
    public final Function2 content;
    /**
     * Changed flags recorded from the original call; changed2 is passed through as is.
     */
    public final int changed;
    public final int changed2;

    public TooltipContentLambda(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, Function2 function22, int i, int i2, int i3) {
        this.mode = i3;
        this.provider = popupPositionProvider;
        this.anchor = function2;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.focusable = z;
        this.enableUserInput = z2;
        this.content = function22;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls the BasicTooltipKt version and any other value the BasicTooltip_androidKt
        // version, both with the same arguments.
        switch (mode) {
            case 0:
                // The changed flags get bit 0 set before updateChangedFlags, so 6 becomes 7; Unit
                // is returned to satisfy Function2.
                BasicTooltipKt.BasicTooltipBox(this.provider, this.anchor, this.state, this.modifier, this.focusable, this.enableUserInput, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return Unit.INSTANCE;
            default:
                BasicTooltip_androidKt.BasicTooltipBox(this.provider, this.anchor, this.state, this.modifier, this.focusable, this.enableUserInput, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return Unit.INSTANCE;
        }
    }
}
