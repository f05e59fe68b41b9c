package ir.tapsell.plus;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 route to the two BottomSheetKt helpers. Any other mode goes to ModalBottomSheetKt.
 */
public final class SheetDismissHandler implements Function1 {

    public final int mode;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public SheetDismissHandler(SheetState sheetState, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int mode = this.mode;
        Function0 onDismiss = this.onDismiss;
        SheetState sheetState = this.sheetState;
        // A non-Throwable argument throws ClassCastException here. A null argument passes the
        // cast.
        Throwable cause = (Throwable) value;
        switch (mode) {
            case 0:
                return BottomSheetKt.r(sheetState, onDismiss, cause);
            case 1:
                return BottomSheetKt.n(sheetState, onDismiss, cause);
            default:
                return ModalBottomSheetKt.a(sheetState, onDismiss, cause);
        }
    }
}
