/*
 * Adapts a Kotlin one-argument lambda to a call on one of two sheet types, cast from the shared
 * base at invoke time. Index 0 passes a coupon view-model state to
 * PurchaseProductCouponBottomSheet, index 1 triggers submitCoupon on it, and any other index
 * passes a profile state to DownloadedProductBottomSheet.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel;

public final class DraggableSheetStateCallback implements Function1 {
    public final int index;
    public final GalnenorDraggableFraggerBottomSheet sheet;

    public DraggableSheetStateCallback(GalnenorDraggableFraggerBottomSheet galnenorDraggableFraggerBottomSheet, int index) {
        this.index = index;
        this.sheet = galnenorDraggableFraggerBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                ((PurchaseProductCouponBottomSheet) this.sheet).handleStateChange((VitrinePaymentCouponViewModel.State) p0);
                return Unit.INSTANCE;
            // The argument is not used; any value, including null, triggers submitCoupon.
            case 1:
                ((PurchaseProductCouponBottomSheet) this.sheet).submitCoupon();
                return Unit.INSTANCE;
            // Only valid if the captured sheet is a DownloadedProductBottomSheet; otherwise invoke
            // throws ClassCastException.
            default:
                ((DownloadedProductBottomSheet) this.sheet).onProfileStateChanged((UserProfileViewModel.State) p0);
                return Unit.INSTANCE;
        }
    }
}
