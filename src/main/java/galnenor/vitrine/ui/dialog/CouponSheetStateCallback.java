/*
 * Adapts a Kotlin one-argument lambda to a call on a PurchaseProductCouponBottomSheet, passing
 * along the coupon view-model state captured at construction. The constructor's index picks the
 * call: 0 sends a ProductPrice.Purchase to handlePurchase, and any other value sends an ApiError
 * to handlePurchaseError.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.domain.model.ApiError;
import galnenor.vitrine.domain.ProductPrice;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel;

public final class CouponSheetStateCallback implements Function1 {
    public final int index;
    public final VitrinePaymentCouponViewModel.State state;
    public final PurchaseProductCouponBottomSheet sheet;

    public CouponSheetStateCallback(PurchaseProductCouponBottomSheet purchaseProductCouponBottomSheet, VitrinePaymentCouponViewModel.State state, int index) {
        this.index = index;
        this.sheet = purchaseProductCouponBottomSheet;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                this.sheet.handlePurchase(this.state, (ProductPrice.Purchase) p0);
                return Unit.INSTANCE;
            // Every index except 0 lands here, including negative ones. A non-ApiError argument
            // throws ClassCastException.
            default:
                this.sheet.handlePurchaseError(this.state, (ApiError) p0);
                return Unit.INSTANCE;
        }
    }
}
