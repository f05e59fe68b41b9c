/*
 * Bundles a focus manager, two content lambdas and an enabled flag so they can be handed to one of
 * two DatePickerDialog_androidKt functions through a two-argument function.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class DatePickerDialogLambda implements Function2 {
    /**
     * Zero routes invoke to DatePickerDialog_androidKt.d; every other value routes to
     * DatePickerDialog_androidKt.b.
     */
    public final int kind;
    public final Function2 confirmContent;
    public final boolean enabled;
    public final FocusManager focusManager;
    public final Function2 dismissContent;

    public DatePickerDialogLambda(FocusManager focusManager, Function2 confirmContent, boolean enabled, Function2 dismissContent, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.confirmContent = confirmContent;
        this.enabled = enabled;
        this.dismissContent = dismissContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FocusManager focusManager = this.focusManager;
        Function2 confirmContent = this.confirmContent;
        boolean enabled = this.enabled;
        Function2 dismissContent = this.dismissContent;
        switch (this.kind) {
            case 0:
                return DatePickerDialog_androidKt.d(focusManager, confirmContent, enabled, dismissContent, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DatePickerDialog_androidKt.b(focusManager, confirmContent, enabled, dismissContent, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
