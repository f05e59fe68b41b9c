/*
 * Stores the arguments of a TabRowDefaults composable call so that it can be invoked later as a
 * two-argument Kotlin function. invoke casts its Composer and Integer arguments and forwards them,
 * with every stored value, to TabRowDefaults.d when variant is 0 or to TabRowDefaults.a otherwise.
 */
package ir.tapsell.plus;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsFunction implements Function2 {
    public final int variant;
    public final float offset;
    public final Modifier modifier;
    public final int changed;
    public final long contentColor;
    public final int changedDefault;
    public final TabRowDefaults defaults;

    /**
     * The argument order differs from the field order. The float is offset, the long is
     * contentColor, the next two ints are changed and changedDefault, and the last int selects the
     * variant.
     */
    public TabRowDefaultsFunction(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i, int i2, int i3) {
        this.variant = i3;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.offset = f;
        this.contentColor = j;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments in the same order, so a new field must be added to
        // both calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowDefaults.d(this.defaults, this.modifier, this.offset, this.contentColor, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return TabRowDefaults.a(this.defaults, this.modifier, this.offset, this.contentColor, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
