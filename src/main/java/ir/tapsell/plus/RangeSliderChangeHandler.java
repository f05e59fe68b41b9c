/*
 * Adapts a float callback for a RangeSliderState. invoke unboxes the Float argument, passes it
 * with the stored range and state to one of two SliderKt functions chosen by kind, and boxes the
 * boolean result.
 */
package ir.tapsell.plus;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderChangeHandler implements Function1 {
    public final int kind;
    public final RangeSliderState state;

    public final ClosedFloatingPointRange range;

    public RangeSliderChangeHandler(ClosedFloatingPointRange range, RangeSliderState state, int kind) {
        this.kind = kind;
        this.range = range;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        boolean startResult;
        boolean endResult;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Float one.
        float floatValue = ((Float) value).floatValue();
        // Kind 0 selects SliderKt.j, and every other value, negative ones included, selects
        // SliderKt.o.
        switch (this.kind) {
            case 0:
                startResult = SliderKt.j(this.range, this.state, floatValue);
                return Boolean.valueOf(startResult);
            default:
                endResult = SliderKt.o(this.range, this.state, floatValue);
                return Boolean.valueOf(endResult);
        }
    }
}
