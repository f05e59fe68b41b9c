/*
 * Exposes one TimePickerState through a no-argument Kotlin function. The int fixed at construction
 * picks which static TimePickerKt helper receives that state on each call.
 */
package ir.tapsell.plus;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerStateGetter implements Function0 {
    public final int classId;
    public final TimePickerState state;

    public TimePickerStateGetter(TimePickerState timePickerState, int classId) {
        this.classId = classId;
        this.state = timePickerState;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 each select one helper, and every other value uses the default. Nothing
        // is cached, so each invoke calls the helper again with the same state object.
        switch (this.classId) {
            case 0:
                return TimePickerKt.u0(this.state);
            case 1:
                return TimePickerKt.c0(this.state);
            case 2:
                return TimePickerKt.V(this.state);
            case 3:
                return TimePickerKt.p(this.state);
            case 4:
                return TimePickerKt.E(this.state);
            case 5:
                return TimePickerKt.l0(this.state);
            default:
                return TimePickerKt.y0(this.state);
        }
    }
}
