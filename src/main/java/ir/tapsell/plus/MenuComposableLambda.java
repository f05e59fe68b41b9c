/*
 * Captures every argument of a dropdown menu item call, so the call can be repeated later with
 * just a composer. Kind 0 calls AndroidMenu_androidKt.DropdownMenuItem, and any other kind calls
 * MenuKt.DropdownMenuItemContent, both with identical arguments.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class MenuComposableLambda implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function3 content;
    /**
     * Changed flags captured from the original call; invoke sets their lowest bit before using
     * them.
     */
    public final int flags1;
    /**
     * Second flags word, passed through unchanged as the last argument.
     */
    public final int flags2;
    public final boolean enabled;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;

    public MenuComposableLambda(Function0 onDismiss, Modifier modifier, boolean enabled, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int flags1, int flags2, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Both callees are invoked for their effect, and invoke returns Unit.INSTANCE
                // either way.
                AndroidMenu_androidKt.DropdownMenuItem(this.onDismiss, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2); return Unit.INSTANCE;
            default:
                MenuKt.DropdownMenuItemContent(this.onDismiss, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2); return Unit.INSTANCE;
        }
    }
}
