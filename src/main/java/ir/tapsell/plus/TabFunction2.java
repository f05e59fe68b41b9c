/*
 * Captures every argument of a tab composable so Compose can re-run it later as a Function2 taking
 * a Composer and a change mask. Four constructors fill the same fields but take their parameters
 * in different orders, and each fixes a kind that chooses the target. Kinds 0 and 2 call the
 * Material 3 TabKt, and kinds 1 and 3 call the Material TabKt. Because the overloads differ only
 * in the order of their parameter types, choosing a constructor chooses the target.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabFunction2 implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 3. Invoke treats any value other than 0,
     * 1 or 2 as 3.
     */
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 text;
    public final Function2 icon;
    /**
     * Held as raw longs and passed through to the target unchanged.
     */
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final MutableInteractionSource interactionSource;
    /**
     * Change mask captured at construction, separate from the mask invoke receives. Both reach the
     * target: the captured one before the Composer, the received one after it.
     */
    public final int changed;
    /**
     * Forwarded untouched, directly after changed.
     */
    public final int defaults;

    public TabFunction2(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same fields as the first constructor but takes the interaction source before the
     * two colour values; this ordering selects kind 1.
     */
    public TabFunction2(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, int changed, int defaults) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes text and icon before modifier and enabled; this ordering selects kind 2.
     */
    public TabFunction2(boolean selected, Function0 onClick, Function2 text, Function2 icon, Modifier modifier, boolean enabled, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.kind = 2;
        this.selected = selected;
        this.onClick = onClick;
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes text and icon first and the interaction source before the colour values; this ordering
     * selects kind 3.
     */
    public TabFunction2(boolean selected, Function0 onClick, Function2 text, Function2 icon, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, int changed, int defaults) {
        this.kind = 3;
        this.selected = selected;
        this.onClick = onClick;
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedArg).intValue();
        if (i == 0) {
            // All four branches pass the fields in one common order, whatever order the
            // constructor took them in, with the Composer and the received mask last.
            return TabKt.f(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changed, this.defaults, composer, intValue);
        }
        if (i == 1) {
            return androidx.compose.material.TabKt.i(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changed, this.defaults, composer, intValue);
        }
        if (i == 2) {
            return TabKt.h(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changed, this.defaults, composer, intValue);
        }
        return androidx.compose.material.TabKt.h(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changed, this.defaults, composer, intValue);
    }
}
