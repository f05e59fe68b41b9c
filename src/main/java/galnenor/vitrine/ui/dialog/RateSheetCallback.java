/*
 * Adapts a Kotlin one-argument lambda to a RateProductBottomSheet call chosen by index. 0
 * resubmits the rating from a Boolean flag, 1 updates the sheet for a DeferredData, and any other
 * index dismisses it with a Unit.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.DeferredData;

public final class RateSheetCallback implements Function1 {
    public final int index;
    public final RateProductBottomSheet sheet;

    public RateSheetCallback(RateProductBottomSheet rateProductBottomSheet, int index) {
        this.index = index;
        this.sheet = rateProductBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                // Explicit unboxing: a null argument throws NullPointerException here, before
                // resubmitRate runs.
                boolean isLoading = ((Boolean) p0).booleanValue();
                this.sheet.resubmitRate(isLoading);
                return Unit.INSTANCE;
            case 1:
                this.sheet.updateForDeferredData((DeferredData) p0);
                return Unit.INSTANCE;
            // Index 2, higher ones and negative ones dismiss the sheet; a non-Unit argument throws
            // ClassCastException.
            default:
                this.sheet.dismissSheet((Unit) p0);
                return Unit.INSTANCE;
        }
    }
}
