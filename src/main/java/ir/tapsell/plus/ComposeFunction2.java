/*
 * Holds the arguments of one of six composable calls so the call can be rerun as a (Composer, Int)
 * function. Each constructor fixes kind and spreads its arguments over a shared set of generic
 * slots. invoke reads them back and casts them to the types that kind's target expects. Kinds 0 to
 * 5 map to the button-group overflow indicator, ContextMenuArea, ListItem, PullToRefreshBox, the
 * scaffold helper h and Slider.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeFunction2 implements Function2 {
    /**
     * Set only by the chosen constructor, to a value from 0 to 5. invoke lets its default branch
     * handle 5.
     */
    public final int kind;
    /**
     * $changed is the packed changed-flags word of the first call. $default is the bit mask of
     * arguments left at their defaults, passed on unchanged in every kind.
     */
    public final int $changed;
    public final int $default;
    public final Object $modifier;
    /**
     * The slots change type from kind to kind. For example, $quinary is a MutableInteractionSource
     * in kinds 0 and 5, a Function2 in kinds 1, 2 and 4, and a Function3 in kind 3. Reading a slot
     * with the wrong kind's cast throws.
     */
    public final Object $primary;
    public final Object $quaternary;
    public final Object $quinary;
    public final Object $secondary;
    public final Object $tertiary;
    public final boolean $enabled;

    /**
     * In kind 4, $changed is the second constructor argument rather than the second-to-last.
     * $modifier holds a Function2 here, not a Modifier.
     */
    public ComposeFunction2(boolean z, int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.kind = 4;
        this.$enabled = z;
        this.$changed = i;
        this.$primary = function2;
        this.$secondary = function3;
        this.$modifier = function22;
        this.$tertiary = function23;
        this.$quaternary = windowInsets;
        this.$quinary = function24;
        this.$default = i2;
    }

    /**
     * In kind 3, $secondary holds the refresh state, and $quaternary and $quinary hold the two
     * Function3 slots, passed in that order.
     */
    public ComposeFunction2(boolean z, Function0 function0, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 3;
        this.$enabled = z;
        this.$primary = function0;
        this.$modifier = modifier;
        this.$secondary = pullToRefreshState;
        this.$tertiary = alignment;
        this.$quaternary = function3;
        this.$quinary = function32;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * In kind 2, $primary and $secondary are the first two Function2 arguments, and the remaining
     * three go to $tertiary, $quaternary and $quinary in order.
     */
    public ComposeFunction2(Modifier modifier, Function2 function2, Function2 function22, boolean z, Function2 function23, Function2 function24, Function2 function25, int i, int i2) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$primary = function2;
        this.$secondary = function22;
        this.$enabled = z;
        this.$tertiary = function23;
        this.$quaternary = function24;
        this.$quinary = function25;
        this.$changed = i;
        this.$default = i2;
    }

    public ComposeFunction2(ContextMenuState contextMenuState, Function0 function0, Function1 function1, Modifier modifier, boolean z, Function0 function02, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.$primary = contextMenuState;
        this.$secondary = function0;
        this.$tertiary = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$quaternary = function02;
        this.$quinary = function2;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * In kind 5, the slots do not follow argument order. The interaction source goes to $quinary,
     * while the two Function3 values go to $tertiary and $quaternary.
     */
    public ComposeFunction2(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 5;
        this.$primary = sliderState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$secondary = sliderColors;
        this.$quinary = mutableInteractionSource;
        this.$tertiary = function3;
        this.$quaternary = function32;
        this.$changed = i;
        this.$default = i2;
    }

    public ComposeFunction2(ButtonGroupDefaults buttonGroupDefaults, ButtonGroupMenuState buttonGroupMenuState, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.$primary = buttonGroupDefaults;
        this.$secondary = buttonGroupMenuState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$tertiary = shape;
        this.$quaternary = iconButtonColors;
        this.$quinary = mutableInteractionSource;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored in every kind except 4.
        switch (this.kind) {
            // ORing in bit 0 marks the restarted call as forced before updateChangedFlags adjusts
            // the word. For example, a stored $changed of 6 is passed as updateChangedFlags(7).
            // The target returns nothing, so Unit is returned.
            case 0:
                ((ButtonGroupDefaults) this.$primary).OverflowIndicator((ButtonGroupMenuState) this.$secondary, (Modifier) this.$modifier, this.$enabled, (Shape) this.$tertiary, (IconButtonColors) this.$quaternary, (MutableInteractionSource) this.$quinary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default); return Unit.INSTANCE;
            case 1:
                ContextMenuAreaKt.ContextMenuArea((ContextMenuState) this.$primary, (Function0) this.$secondary, (Function1) this.$tertiary, (Modifier) this.$modifier, this.$enabled, (Function0) this.$quaternary, (Function2) this.$quinary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default); return Unit.INSTANCE;
            case 2:
                ListItemKt.ListItem((Modifier) this.$modifier, (Function2) this.$primary, (Function2) this.$secondary, this.$enabled, (Function2) this.$tertiary, (Function2) this.$quaternary, (Function2) this.$quinary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default); return Unit.INSTANCE;
            case 3:
                PullToRefreshKt.PullToRefreshBox(this.$enabled, (Function0) this.$primary, (Modifier) this.$modifier, (PullToRefreshState) this.$secondary, (Alignment) this.$tertiary, (Function3) this.$quaternary, (Function3) this.$quinary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default); return Unit.INSTANCE;
            case 4:
                // Unlike the other kinds, this one hands the raw $changed and the unboxed second
                // argument straight to h, and returns whatever h returns instead of Unit.
                return ScaffoldKt.h(this.$enabled, this.$changed, (Function2) this.$primary, (Function3) this.$secondary, (Function2) this.$modifier, (Function2) this.$tertiary, (WindowInsets) this.$quaternary, (Function2) this.$quinary, this.$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached only by kind 5, the slider constructor.
                SliderKt.Slider((SliderState) this.$primary, (Modifier) this.$modifier, this.$enabled, (SliderColors) this.$secondary, (MutableInteractionSource) this.$quinary, (Function3) this.$tertiary, (Function3) this.$quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default); return Unit.INSTANCE;
        }
    }
}
