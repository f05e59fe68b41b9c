/*
 * Binds a String to one of thirteen Material 3 composable calls, so it can be passed wherever
 * Compose expects a Function2 taking a Composer and a change mask. The constructor stores the text
 * and a kind. Invoke unboxes the mask and forwards the text, the Composer and the mask to the
 * function that kind selects, returning its result.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringComposableFunction2 implements Function2 {
    public final int kind;
    public final String text;

    public StringComposableFunction2(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Compose supplies the change mask boxed as an Integer; it is unboxed before being passed
        // on.
        int intValue = ((Integer) changedArg).intValue();
        String str = this.text;
        // Kinds 0 through 11 each name one target. Any other value, including negative ones, falls
        // through to TimePickerDialogDefaults.k.
        switch (i) {
            case 0:
                return AppBarDslKt.d(str, composer, intValue);
            case 1:
                return AppBarDslKt.e(str, composer, intValue);
            case 2:
                return ButtonGroupDefaults.f(str, composer, intValue);
            case 3:
                return ButtonGroupDefaults.a(str, composer, intValue);
            case 4:
                return DateInputKt.k(str, composer, intValue);
            case 5:
                return DatePickerKt.s(str, composer, intValue);
            case 6:
                return DateRangeInputKt.h(str, composer, intValue);
            case 7:
                return DateRangeInputKt.j(str, composer, intValue);
            case 8:
                return SheetDefaultsKt.c(str, composer, intValue);
            case 9:
                return SnackbarKt.q(str, composer, intValue);
            case 10:
                return SnackbarKt.n(str, composer, intValue);
            case 11:
                return TimePickerDialogDefaults.a(str, composer, intValue);
            default:
                return TimePickerDialogDefaults.k(str, composer, intValue);
        }
    }
}
