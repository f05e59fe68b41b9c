/*
 * Wraps one captured list in a one-argument Kotlin function whose action mode picks. Mode 0 copies
 * a CalligraphyViewModel state with the list, mode 1 sets the list as semantics custom actions and
 * returns Unit, mode 2 hands it with a placement scope to the pager measure helper, and any other
 * mode passes list and argument to the sequence minus helper.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;

import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class ArgumentFunction1 implements Function1 {
    public final int mode;
    public final List items;

    public ArgumentFunction1(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        List items = this.items;
        // The argument is cast according to mode, so a caller must pass the type its mode expects
        // or get a ClassCastException.
        switch (mode) {
            case 0:
                return CalligraphyViewModel.copyWithItems(items, (CalligraphyViewModel.State) arg);
            case 1:
                SemanticsPropertiesKt.setCustomActions((SemanticsPropertyReceiver) arg, items); return Unit.INSTANCE;
            case 2:
                return PagerMeasureKt.e(items, (Placeable.PlacementScope) arg);
            default:
                return SequencesKt___SequencesKt$minus$4.a(items, arg);
        }
    }
}
