/*
 * Packs three different three-argument callbacks into one Function3, with index choosing the
 * callee and the captured supplier and mapper passed along. The two-argument constructor always
 * sets index to 1; the three-argument one takes it from the caller.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeThreeWayInvoker implements Function3 {
    public final int index;
    public final Function0 supplier;
    public final Function1 mapper;

    public ComposeThreeWayInvoker(Function0 supplier, Function1 mapper) {
        this.index = 1;
        this.supplier = supplier;
        this.mapper = mapper;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        // Cases 0 and default take the same measure-scope, measurable and constraints arguments,
        // passing mapper before supplier; case 1 instead passes supplier first and unboxes its
        // third argument as an Integer, so a null there throws NullPointerException.
        switch (this.index) {
            case 0:
                result = FloatingActionButtonMenuKt.p(this.mapper, this.supplier, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
                break;
            case 1:
                result = SelectionMagnifierKt.a(this.supplier, this.mapper, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
                break;
            default:
                result = ToggleFloatingActionButtonDefaults.f(this.mapper, this.supplier, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
                break;
        }
        return result;
    }

    /**
     * Any index other than 0 or 1 reaches the default branch.
     */
    public ComposeThreeWayInvoker(Function1 mapper, Function0 supplier, int i) {
        this.index = i;
        this.mapper = mapper;
        this.supplier = supplier;
    }
}
