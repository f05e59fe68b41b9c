/*
 * Turns a two-argument callback into a one-argument one by fixing one date. Kind 0 passes the new
 * date first and the stored one second, any other kind reverses them, and both return Unit.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DateRangeInvoker implements Function1 {

    public final int kind;

    public final Function2 function;
    /**
     * Passed on as is, null included.
     */
    public final Long startDate;

    public DateRangeInvoker(Function2 function, Long startDate, int kind) {
        this.kind = kind;
        this.function = function;
        this.startDate = startDate;
    }

    @Override
    public final Object invoke(Object date) {
        switch (this.kind) {
            case 0:
                this.function.invoke((Long) date, this.startDate); return Unit.INSTANCE;
            default:
                this.function.invoke(this.startDate, (Long) date); return Unit.INSTANCE;
        }
    }

}
