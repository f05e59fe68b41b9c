package galnenor.account.presentation.profile.dialog;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet;

/**
 * State callback for the coupon and redeem sheets. Variant 0 needs a SubscriptionCouponBottomSheet
 * receiving PaymentViewModel.State. Any other value needs a SubscriptionRedeemBottomSheet
 * receiving ProfileViewModel.State, or the casts throw.
 */
public final class SubscriptionSheetStateCallback implements Function1 {
    public final GalnenorDraggableNavigationBottomSheet sheet;
    public final int variant;

    public SubscriptionSheetStateCallback(GalnenorDraggableNavigationBottomSheet galnenorDraggableNavigationBottomSheet, int i) {
        this.variant = i;
        this.sheet = galnenorDraggableNavigationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SubscriptionCouponBottomSheet$registerObservers$3.a((SubscriptionCouponBottomSheet) this.sheet, (PaymentViewModel.State) obj);
            default:
                return SubscriptionRedeemBottomSheet$registerObservers$3.a((SubscriptionRedeemBottomSheet) this.sheet, (ProfileViewModel.State) obj);
        }
    }
}
