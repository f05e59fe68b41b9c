package ir.tapsell.plus;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Completion handler of a sheet's hide animation for the two BottomSheet forms (modes 0 and 1) and
 * ModalBottomSheet (any other mode).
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
        // Every mode dismisses once the hide animation has left the sheet hidden.
        if (!sheetState.isVisible()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
