/*
 * Function2 of (Composer, Integer) that passes a captured DateRangePickerState and
 * DatePickerColors, along with the composer and the incoming integer, to one of two
 * DateRangePickerKt functions.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DateRangePickerContentLambda implements Function2 {
    public final int selector;
    public final DateRangePickerState state;
    public final DatePickerColors colors;

    public DateRangePickerContentLambda(DateRangePickerState dateRangePickerState, DatePickerColors datePickerColors, int i) {
        this.selector = i;
        this.state = dateRangePickerState;
        this.colors = datePickerColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copied into locals before the switch. Both branches receive identical arguments and
        // differ only in the target.
        DatePickerColors datePickerColors = this.colors;
        DateRangePickerState dateRangePickerState = this.state;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Selector 0 selects s; any other value, not just 1, selects t.
        switch (this.selector) {
            case 0:
                return DateRangePickerKt.s(dateRangePickerState, datePickerColors, composer, intValue);
            default:
                return DateRangePickerKt.t(dateRangePickerState, datePickerColors, composer, intValue);
        }
    }
}
