/*
 * Wraps one call to a Material 3 time picker composable as a two-argument function, keeping every
 * argument in fields so the call can be made again later with the same values. The first argument
 * is cast to the Composer and the second is ignored. The variant field chooses VerticalTimePicker
 * for 0 and HorizontalTimePicker for any other value, and both receive the same captured state,
 * modifier, colors, enabled flag and shapes.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class AnalogTimePickerLambda implements Function2 {
    // selects which composable is invoked
    public final int variant;
    public final AnalogTimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final boolean enabled;
    public final TimePickerShapes shapes;
    /**
     * Changed bits for the picker call; invoke ORs in 1 before passing them through
     * updateChangedFlags, so the lowest bit is set on every call.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the picker's last argument.
     */
    public final int defaultFlags;

    public AnalogTimePickerLambda(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, TimePickerShapes timePickerShapes, int i, int i2, int i3) {
        this.variant = i3;
        this.state = analogTimePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.enabled = z;
        this.shapes = timePickerShapes;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the vertical picker; 1, -1 or any other value falls to the horizontal
        // one.
        switch (this.variant) {
            case 0:
                TimePickerKt.VerticalTimePicker(this.state, this.modifier, this.colors, this.enabled, this.shapes, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            default:
                TimePickerKt.HorizontalTimePicker(this.state, this.modifier, this.colors, this.enabled, this.shapes, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
        }
    }
}
