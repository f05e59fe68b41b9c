/*
 * Holds every argument of a range-slider composable call, so it can be rerun as a (Composer, Int)
 * restart lambda. The mode chosen at construction selects the legacy or the current SliderKt entry
 * point. Both branches receive the same stored state, colors, interaction sources, slot lambdas
 * and change flags.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class RangeSliderHost implements Function2 {
    /**
     * 0 selects RangeSliderLegacy; any other value selects RangeSlider.
     */
    public final int mode;
    public final RangeSliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final MutableInteractionSource startInteractionSource;
    public final MutableInteractionSource endInteractionSource;
    public final Function3 startThumb;
    public final Function3 endThumb;
    public final Function3 track;
    /**
     * Compose change-tracking bitmask captured from the original call.
     */
    public final int changed;
    /**
     * Second change-flag word, passed through unchanged.
     */
    public final int changed1;

    /**
     * The mode is the last constructor argument, not the first as in the field order.
     */
    public RangeSliderHost(RangeSliderState rangeSliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int i, int i2, int mode) {
        this.mode = mode;
        this.state = rangeSliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.startInteractionSource = mutableInteractionSource;
        this.endInteractionSource = mutableInteractionSource2;
        this.startThumb = function3;
        this.endThumb = function32;
        this.track = function33;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        switch (mode){
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // ORing 1 into changed sets the lowest bit, which Compose uses as the force flag.
                // updateChangedFlags then adjusts the word before the composable runs again.
                SliderKt.RangeSliderLegacy(this.state, this.modifier, this.enabled, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1); return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Takes the same arguments as the legacy branch; only the composable that is
                // called differs.
                SliderKt.RangeSlider(this.state, this.modifier, this.enabled, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1); return Unit.INSTANCE;
        }
    }
}
