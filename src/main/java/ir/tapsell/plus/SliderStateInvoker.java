/*
 * Forwards a captured RangeSliderState plus the invoke argument to one of three slider helpers,
 * picked by type.
 */
package ir.tapsell.plus;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;

import kotlin.jvm.functions.Function1;

public final class SliderStateInvoker implements Function1 {
    public final int type;
    public final RangeSliderState state;

    public SliderStateInvoker(RangeSliderState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        RangeSliderState state = this.state;
        switch (type) {
            case 0:
                // Type 0 expects a Boolean argument; type 1 and every other value expect a
                // SliderRange, sent to c0 and K respectively.
                return RangeSliderState.a(state, (Boolean) o);
            case 1:
                return SliderKt.c0(state, (SliderRange) o);
            default:
                return SliderKt.K(state, (SliderRange) o);
        }
    }
}
