/*
 * Captures every argument of a Material 3 DropdownMenuItem call so the same call can be replayed
 * from a (Composer, Integer) lambda. invoke repeats the call with the stored values and the given
 * Composer, then returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DropdownMenuContent implements Function2 {
    /**
     * Taken from the last constructor argument. Both switch branches make the same call, so its
     * value does not change the result.
     */
    public final int variant;
    public final Function0 onClick;
    public final Function2 content;
    public final Shape finalShape;
    public final Modifier finalModifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final boolean enabled;
    public final MenuItemColors finalColors;
    public final Arrangement.Horizontal horizontalArrangement;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments map to the fields in order. The four trailing ints are changed, changed1, defaults
     * and then variant.
     */
    public DropdownMenuContent(Function0 function0, Function2 function2, Shape shape, Modifier modifier, Function2 function22, Function2 function23, Function2 function24, boolean z, MenuItemColors menuItemColors, Arrangement.Horizontal horizontal, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.onClick = function0;
        this.content = function2;
        this.finalShape = shape;
        this.finalModifier = modifier;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.supportingText = function24;
        this.enabled = z;
        this.finalColors = menuItemColors;
        this.horizontalArrangement = horizontal;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer second argument is ignored. changed is ORed with 1 before
                // updateChangedFlags, so for example 4 becomes 5; changed1 goes through
                // updateChangedFlags as stored, and defaults is passed raw.
                MenuKt.DropdownMenuItem(this.onClick, this.content, this.finalShape, this.finalModifier, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, this.finalColors, this.horizontalArrangement, this.contentPadding, this.interactionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults); return Unit.INSTANCE;
            default:
                // Same call as variant 0, reached by any other variant.
                MenuKt.DropdownMenuItem(this.onClick, this.content, this.finalShape, this.finalModifier, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, this.finalColors, this.horizontalArrangement, this.contentPadding, this.interactionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults); return Unit.INSTANCE;
        }
    }
}
