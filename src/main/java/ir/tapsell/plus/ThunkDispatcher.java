/*
 * Wraps one callback in a no-argument function whose behavior caseIndex selects. Some cases hand
 * the callback to a library or app function and return that function's result; the others run the
 * callback directly and return true.
 */
package ir.tapsell.plus;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScrimKt;

import kotlin.jvm.functions.Function0;

import galnenor.base.ui.ExtensionsKt;

public final class ThunkDispatcher implements Function0 {
    public final int caseIndex;
    public final Function0 callback;

    public ThunkDispatcher(Function0 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AppBarKt.X(this.callback);
            case 1:
                return AppBarKt.f(this.callback);
            case 2:
                return AppBarKt.B(this.callback);
            case 3:
                // Cases 3 to 6, case 9 and the default discard the callback's result and always
                // return true. A null callback throws NullPointerException here.
                this.callback.invoke(); return true;
            case 4:
                this.callback.invoke(); return true;
            case 5:
                this.callback.invoke(); return true;
            case 6:
                this.callback.invoke(); return true;
            case 7:
                // Here the callback is passed on, not run; whether it runs depends on
                // resolveActivity.
                return ExtensionsKt.resolveActivity(this.callback);
            case 8:
                return LoadingIndicatorKt.e(this.callback);
            case 9:
                this.callback.invoke(); return true;
            case 10:
                return ProgressIndicatorKt.t(this.callback);
            case 11:
                return ProgressIndicatorKt.g(this.callback);
            // Reached for caseIndex 12 and for every value outside 0 to 11.
            default:
                this.callback.invoke(); return true;
        }
    }
}
