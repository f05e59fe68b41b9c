/*
 * Stores every argument of a toggle button call and replays the call as a Function2 that takes a
 * Composer and an int. The variant field picks which of five ToggleButtonKt functions receives the
 * stored values, followed by the Composer and the unboxed int. All fields are final and set once
 * in the constructor, so each invocation passes the same stored arguments; only the Composer and
 * int change between calls.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleButtonContent implements Function2 {
    // Selects which toggle button composable is restarted.
    public final int variant;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleButtonShapes shapes;
    public final ToggleButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changed, changed1 and defaults are forwarded in that order, unchanged, just before the
     * Composer and the int; this class never reads them itself.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * variant is the last parameter, after the three int fields. Mixing up the four trailing ints
     * would still compile, but it would select the wrong function and pass wrong values along.
     */
    public ToggleButtonContent(final boolean checked, final Function1 onCheckedChange, final Modifier modifier, final boolean enabled,
            final ToggleButtonShapes shapes, final ToggleButtonColors colors, final ButtonElevation elevation, final BorderStroke border,
            final PaddingValues contentPadding, final MutableInteractionSource interactionSource, final Function3 content,
            final int changed, final int changed1, final int defaults, final int variant) {
        this.variant = variant;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapes = shapes;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variants 0 to 3 map to d, g, e and f. Any other value, including negative ones, falls to
        // c.
        switch (this.variant) {
            case 0: {
                // o must be a Composer and o2 a non-null Integer. Otherwise the cast throws
                // ClassCastException, or unboxing throws NullPointerException. The same holds in
                // every branch.
                return ToggleButtonKt.d(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer)o, ((Integer)o2).intValue());
            }
            case 1: {
                return ToggleButtonKt.g(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer)o, ((Integer)o2).intValue());
            }
            case 2: {
                return ToggleButtonKt.e(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer)o, ((Integer)o2).intValue());
            }
            case 3: {
                return ToggleButtonKt.f(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer)o, ((Integer)o2).intValue());
            }
            default: {
                return ToggleButtonKt.c(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer)o, ((Integer)o2).intValue());
            }
        }
    }
}
