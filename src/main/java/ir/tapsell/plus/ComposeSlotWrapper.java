/*
 * Adapts a captured Compose State to the (Composer, Integer) lambda shape and forwards each call
 * to one of six Material 3 or Compose UI library functions. The function is picked by the variant
 * fixed at construction, and whatever it returns is returned unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotWrapper implements Function2 {
    public final int variant;
    public final State state;

    public ComposeSlotWrapper(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. It is unboxed before the switch, so a
        // null or another type throws before any target is called.
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        State state = this.state;
        switch (this.variant) {
            case 0:
                return AndroidDialog_androidKt.a(state, composer, intValue);
            case 1:
                return AppBarColumnKt.g(state, composer, intValue);
            case 2:
                return AppBarRowKt.a(state, composer, intValue);
            case 3:
                return ButtonGroupKt.b(state, composer, intValue);
            case 4:
                return ModalBottomSheet_androidKt.g(state, composer, intValue);
            // Variant 5 and any value outside 0 to 5 land here.
            default:
                return WideNavigationRail_androidKt.c(state, composer, intValue);
        }
    }
}
