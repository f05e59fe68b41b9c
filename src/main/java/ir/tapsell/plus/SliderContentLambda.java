/*
 * Holds every argument of one slider call whose value is a float range, with start and end thumbs,
 * a track and two interaction sources, so the call can be replayed later with a Composer and an
 * int. invoke forwards all stored fields in a fixed order, then the Composer and the unboxed int,
 * to one of three SliderKt functions chosen by kind, and returns that function's result. There are
 * two constructors: one takes kind as its last parameter, and the other fixes kind at 0 and takes
 * steps further down its list.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContentLambda implements Function2 {
    public final int kind;
    /**
     * The selected range. It is a separate field from valueRange, and the two are passed first and
     * fifth.
     */
    public final ClosedFloatingPointRange value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource startInteractionSource;
    public final MutableInteractionSource endInteractionSource;
    public final Function3 startThumb;
    public final Function3 endThumb;
    public final Function3 track;
    /**
     * changed, changed1 and defaultFlags are forwarded exactly as captured. No bit is set here,
     * unlike in the alert dialog lambda, so any flag adjustment is left to the SliderKt target.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Parameters follow the order the SliderKt calls receive them, with kind added last. Kind 0
     * selects S, 1 selects y, and any other value, negatives included, selects f.
     */
    public SliderContentLambda(final ClosedFloatingPointRange value, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final ClosedFloatingPointRange valueRange, final int steps, final Function0 onValueChangeFinished, final SliderColors colors, final MutableInteractionSource startInteractionSource, final MutableInteractionSource endInteractionSource, final Function3 startThumb, final Function3 endThumb, final Function3 track, final int changed, final int changed1, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.startInteractionSource = startInteractionSource;
        this.endInteractionSource = endInteractionSource;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.track = track;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind is fixed at 0, so objects built here always forward to S. steps comes after track in
     * this parameter list but fills the same field, so switching a caller between constructors
     * means moving that argument.
     */
    public SliderContentLambda(final ClosedFloatingPointRange value, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final ClosedFloatingPointRange valueRange, final Function0 onValueChangeFinished, final SliderColors colors, final MutableInteractionSource startInteractionSource, final MutableInteractionSource endInteractionSource, final Function3 startThumb, final Function3 endThumb, final Function3 track, final int steps, final int changed, final int changed1, final int defaultFlags) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.startInteractionSource = startInteractionSource;
        this.endInteractionSource = endInteractionSource;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.track = track;
        this.steps = steps;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three branches cast the same way: o must be a Composer and o2 a non-null Integer, or
        // the cast or unboxing throws before any SliderKt call.
        return switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // The argument order mirrors the fields, value through track, then the three
                // stored int flags, then the Composer and the unboxed int.
                yield SliderKt.S(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            }
            case 1 -> {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                yield SliderKt.y(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.changed, this.changed1, this.defaultFlags, composer2, intValue2);
            }
            default -> {
                final Composer composer3 = (Composer)o;
                final int intValue3 = (int)o2;
                yield SliderKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.changed, this.changed1, this.defaultFlags, composer3, intValue3);
            }
        };
    }
}
