/*
 * Adapts a Kotlin one-argument lambda that receives an ApiError to a PurchaseProductBottomSheet
 * failure handler, passing along the payment state captured at construction. Index 0 calls
 * onPurchaseFailed, and any other index calls onVerifyFailed.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.domain.model.ApiError;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel;

public final class PurchaseSheetStateCallback implements Function1 {
    public final int index;
    public final VitrinePaymentViewModel.State state;
    public final PurchaseProductBottomSheet sheet;

    public PurchaseSheetStateCallback(PurchaseProductBottomSheet purchaseProductBottomSheet, VitrinePaymentViewModel.State state, int index) {
        this.index = index;
        this.sheet = purchaseProductBottomSheet;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                this.sheet.onPurchaseFailed(this.state, (ApiError) p0);
                return Unit.INSTANCE;
            // Every non-zero index, including negative ones, is treated as a verification failure.
            default:
                this.sheet.onVerifyFailed(this.state, (ApiError) p0);
                return Unit.INSTANCE;
        }
    }
}
