/*
 * Wraps a FocusRequester as a no-argument function that passes it to DatePickerKt.H when kind is 0
 * and to DatePickerKt.b otherwise, returning that call's result.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class FocusRequesterLambda implements Function0 {
    public final int kind;
    public final FocusRequester requester;

    public FocusRequesterLambda(FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.requester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DatePickerKt.H(this.requester);
            default:
                return DatePickerKt.b(this.requester);
        }
    }
}
