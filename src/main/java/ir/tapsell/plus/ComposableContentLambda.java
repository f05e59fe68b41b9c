/*
 * Adapts five Compose content functions to one Function2 of (Composer, Integer). The selector
 * decides which function an instance calls. The constructor captures the modifier, the child
 * content and two int masks. Case 0 forwards the incoming integer, while the other cases ignore it
 * and derive the changed mask from the stored flags.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableContentLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 to 3 pick a specific target, and every other value, negative
     * ones included, falls through to SimpleLayout.
     */
    public final int selector;
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public ComposableContentLambda(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.selector = i3;
        this.modifier = modifier;
        this.content = function2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                return AndroidDialog_androidKt.g(this.modifier, this.content, this.flags, this.extraFlags, composer, intValue);
            case 1:
                // Setting the lowest bit before updateChangedFlags is the pattern Compose uses
                // when a restart scope re-runs a composable. extraFlags passes through untouched.
                // Unit is returned because these targets produce no value, while Function2 must
                // return an Object.
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return Unit.INSTANCE;
            case 2:
                PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return Unit.INSTANCE;
            case 3:
                SelectionContainerKt.SelectionContainer(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return Unit.INSTANCE;
            default:
                SimpleLayoutKt.SimpleLayout(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return Unit.INSTANCE;
        }
    }
}
