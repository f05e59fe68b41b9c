/*
 * Row-content function for a time picker that passes the stored state and text style on to
 * TimePickerKt.A0 when kind is 0, or to z0 otherwise, and returns its result.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

public final class TimePickerRowFunction implements Function3 {
    public final int kind;
    public final TimePickerState state;
    public final TextStyle style;

    public TimePickerRowFunction(TimePickerState timePickerState, TextStyle textStyle, int i) {
        this.kind = i;
        this.state = timePickerState;
        this.style = textStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        TimePickerState timePickerState = this.state;
        TextStyle textStyle = this.style;
        // The first argument must be a RowScope, the second a Composer and the third an Integer,
        // which is unboxed as the changed flags.
        switch (i) {
            case 0:
                return TimePickerKt.A0(timePickerState, textStyle, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TimePickerKt.z0(timePickerState, textStyle, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
