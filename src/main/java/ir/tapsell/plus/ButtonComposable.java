/*
 * Holds every argument of a Material 3 button call so that Compose can run the same call again as
 * a recomposition block. When invoked as a Function2 with a Composer, it calls the button
 * composable chosen by variant and passes the stored onClick, modifier, style values, interaction
 * source and content. It ignores the changed argument it receives and returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ButtonComposable implements Function2 {
    public final Function3 content;
    public final MutableInteractionSource interactionSource;
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The last three ints map as follows: i becomes the stored changed flags, i2 the
     * default-argument mask, and i3 the variant. Callers must keep that order, or the wrong
     * composable runs with corrupted flags.
     */
    public ButtonComposable(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 is a filled Button, 1 is ElevatedButton, 2 is FilledTonalButton, 3 is
        // OutlinedButton, and any other value, including negative ones, falls through to
        // TextButton. All five get identical argument lists, so the stored colors, elevation and
        // border apply unchanged whichever is picked.
        switch (this.variant) {
            case 0:
                // The lowest bit of the stored changed flags is set before updateChangedFlags
                // normalises them. The default mask passes through untouched, so parameters the
                // first call left at defaults stay defaulted on re-invocation.
                ButtonKt.Button(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 1:
                ButtonKt.ElevatedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 2:
                ButtonKt.FilledTonalButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 3:
                ButtonKt.OutlinedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            default:
                ButtonKt.TextButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
        }
    }
}
