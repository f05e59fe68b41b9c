/*
 * Packs three composable calls behind one Compose function of a Composer and an int, sharing
 * generic fields across two argument layouts. The tab constructor stores a Modifier, an
 * interaction source, an indication factory, a click callback and two content functions, and takes
 * caseIndex 0 or 1. The FocusRequester constructor stores the time-picker arguments and fixes
 * caseIndex at 2. invoke casts the fields back to the types of the chosen layout.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabTimePickerLambda implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final boolean flagA;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flagB;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    public TabTimePickerLambda(FocusRequester firstArg, FocusRequester secondArg, AnalogTimePickerState thirdArg, boolean flagA, FocusManager fourthArg, boolean flagB, FocusRequester fifthArg, FocusRequester sixthArg) {
        // Hard-coded to 2, so objects built by this constructor always reach the TimePickerKt.a0
        // branch.
        this.caseIndex = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flagA = flagA;
        this.fourthArg = fourthArg;
        this.flagB = flagB;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            // Case 0 calls the material3 tab and case 1 calls the material tab, with identical
            // arguments; both read the fields in the tab layout.
            case 0:
                return TabKt.e((Modifier) this.firstArg, this.flagA, (MutableInteractionSource) this.secondArg, (IndicationNodeFactory) this.thirdArg, this.flagB, (Function0) this.fourthArg, (Function2) this.fifthArg, (Function2) this.sixthArg, (Composer) first, ((Integer) second).intValue());
            case 1:
                return androidx.compose.material.TabKt.d((Modifier) this.firstArg, this.flagA, (MutableInteractionSource) this.secondArg, (IndicationNodeFactory) this.thirdArg, this.flagB, (Function0) this.fourthArg, (Function2) this.fifthArg, (Function2) this.sixthArg, (Composer) first, ((Integer) second).intValue());
            // Any caseIndex other than 0 or 1 lands here and casts the fields to the time-picker
            // types, which only the FocusRequester constructor stores in matching slots.
            default:
                return TimePickerKt.a0((FocusRequester) this.firstArg, (FocusRequester) this.secondArg, (AnalogTimePickerState) this.thirdArg, this.flagA, (FocusManager) this.fourthArg, this.flagB, (FocusRequester) this.fifthArg, (FocusRequester) this.sixthArg, (Composer) first, ((Integer) second).intValue());
        }
    }

    /**
     * Callers should pass 0 or 1. The fields take the tab values in the same slots that the
     * time-picker constructor uses for its own arguments.
     */
    public TabTimePickerLambda(Modifier firstArg, boolean flagA, MutableInteractionSource secondArg, IndicationNodeFactory thirdArg, boolean flagB, Function0 fourthArg, Function2 fifthArg, Function2 sixthArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flagA = flagA;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flagB = flagB;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }
}
