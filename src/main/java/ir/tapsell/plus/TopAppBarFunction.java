/*
 * Stores the arguments of a top app bar composable call so that it can be invoked later as a
 * two-argument Kotlin function. invoke casts its Composer and Integer arguments and forwards them
 * after all the stored values to AppBarKt.G when variant is 0, or to AppBarKt.l for any other
 * variant. Each instance is immutable, so every invocation replays the same captured arguments.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarFunction implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final Function3 actions;
    public final float collapsedHeight;
    public final TopAppBarColors colors;
    public final int variant;
    public final float expandedHeight;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 title;
    public final WindowInsets windowInsets;

    /**
     * The last int selects the variant. The two Function2 arguments are title then navigationIcon.
     * The first float becomes collapsedHeight and the second expandedHeight, and the two ints
     * before the variant are the change flags.
     */
    public TopAppBarFunction(Function2 function2, Modifier modifier, Function2 function22, Function3 function3, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.variant = i3;
        this.title = function2;
        this.modifier = modifier;
        this.navigationIcon = function22;
        this.actions = function3;
        this.collapsedHeight = f;
        this.expandedHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments in the same order and differ only in the target,
        // so adding a field means changing both calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The cast and unboxing throw if obj2 is null or not an Integer.
                int intValue = (Integer) obj2;
                return AppBarKt.G(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return AppBarKt.l(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
