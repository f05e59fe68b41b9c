/*
 * Holds every argument of a split-button trailing-button call so the call can be replayed as a
 * Composer lambda. kind selects the SplitButtonDefaults method: 0 TrailingButton, 1
 * TonalTrailingButton, 2 OutlinedTrailingButton, any other ElevatedTrailingButton. All four
 * receive the same stored values in the same order, plus the Composer from invoke and adjusted
 * flags. The call then returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.SplitButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SplitButtonInvoker implements Function2 {

    public final int kind;

    /**
     * Receiver of the replayed call; every other field is passed through to it as an argument.
     */
    public final SplitButtonDefaults defaults;
    public final boolean enabled;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * shapes, colors, elevation, stroke, paddingValues and interactionSource map one to one onto
     * the call's parameters in the order they are declared here.
     */
    public final SplitButtonShapes shapes;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke stroke;
    public final PaddingValues paddingValues;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * first and second pass through RecomposeScopeImplKt.updateChangedFlags before the call, and
     * first also gets its lowest bit set. third is passed unchanged.
     */
    public final int first;
    public final int second;
    public final int third;

    /**
     * Stores each value as given without checking it, so a null reaches the replayed call.
     */
    public SplitButtonInvoker(SplitButtonDefaults defaults, boolean enabled, Function1 onClick, Modifier modifier, boolean selected,
                       SplitButtonShapes splitButtonShapes, ButtonColors colors, ButtonElevation elevation,
                       BorderStroke borderStroke, PaddingValues contentPadding, MutableInteractionSource mutableInteractionSource,
                       Function3 content, int first, int second, int third, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.shapes = splitButtonShapes;
        this.colors = colors;
        this.elevation = elevation;
        this.stroke = borderStroke;
        this.paddingValues = contentPadding;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // With first = 6, first | 1 is 7, so the lowest bit is set whether or not it was
                // before; first = 7 also gives 7.
                this.defaults.TrailingButton(this.enabled, this.onClick, this.modifier, this.selected, this.shapes, this.colors, this.elevation, this.stroke, this.paddingValues, this.interactionSource, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.first | 1), RecomposeScopeImplKt.updateChangedFlags(this.second), this.third); return Unit.INSTANCE;
            case 1:
                this.defaults.TonalTrailingButton(this.enabled, this.onClick, this.modifier, this.selected, this.shapes, this.colors, this.elevation, this.stroke, this.paddingValues, this.interactionSource, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.first | 1), RecomposeScopeImplKt.updateChangedFlags(this.second), this.third); return Unit.INSTANCE;
            case 2:
                this.defaults.OutlinedTrailingButton(this.enabled, this.onClick, this.modifier, this.selected, this.shapes, this.colors, this.elevation, this.stroke, this.paddingValues, this.interactionSource, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.first | 1), RecomposeScopeImplKt.updateChangedFlags(this.second), this.third); return Unit.INSTANCE;
            // Any kind above 2, or below 0, falls here.
            default:
                this.defaults.ElevatedTrailingButton(this.enabled, this.onClick, this.modifier, this.selected, this.shapes, this.colors, this.elevation, this.stroke, this.paddingValues, this.interactionSource, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.first | 1), RecomposeScopeImplKt.updateChangedFlags(this.second), this.third); return Unit.INSTANCE;
        }
    }

}
