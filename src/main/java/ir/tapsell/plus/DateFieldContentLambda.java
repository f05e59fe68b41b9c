/*
 * Function2 of (Composer, Integer) that forwards the stored title and subtitle, the composer and
 * the incoming integer to one of three date-input composables chosen by selector.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DateFieldContentLambda implements Function2 {
    public final int selector;
    public final String title;
    public final String subtitle;

    public DateFieldContentLambda(String str, String str2, int i) {
        this.selector = i;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 and 1 are matched explicitly; any other selector, negative ones included, takes
        // the default branch.
        switch (this.selector) {
            case 0:
                return DateInputKt.b(this.title, this.subtitle, composer, intValue);
            case 1:
                return DateRangeInputKt.d(this.title, this.subtitle, composer, intValue);
            default:
                return DateRangeInputKt.k(this.title, this.subtitle, composer, intValue);
        }
    }
}
