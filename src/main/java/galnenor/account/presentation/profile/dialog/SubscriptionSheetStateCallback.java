/*
 * Applies view-model state to subscription bottom sheets, with the variant choosing the sheet
 * kind. Variant 0 hands coupon-sheet payment state to
 * SubscriptionCouponBottomSheetKt.onStateChanged. Any other variant treats the sheet as a
 * SubscriptionRedeemBottomSheet and reacts to the redeem part of ProfileViewModel state. It keeps
 * the sheet's redeemSubmitted flag as memory between calls.
 */
package galnenor.account.presentation.profile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;
import galnenor.base.domain.Fetching;
import galnenor.base.domain.Retrieved;
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet;

public final class SubscriptionSheetStateCallback implements Function1 {
    public final GalnenorDraggableNavigationBottomSheet sheet;
    public final int variant;

    public SubscriptionSheetStateCallback(GalnenorDraggableNavigationBottomSheet galnenorDraggableNavigationBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = galnenorDraggableNavigationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SubscriptionCouponBottomSheetKt.onStateChanged((SubscriptionCouponBottomSheet) this.sheet, (PaymentViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                SubscriptionRedeemBottomSheet redeemSheet = (SubscriptionRedeemBottomSheet) this.sheet;
                ProfileViewModel.State state = (ProfileViewModel.State) obj;
                // While redeem is Fetching, the sheet cannot be cancelled and its submit button
                // shows loading.
                redeemSheet.setCancelable(!(state.getRedeem() instanceof Fetching));
                redeemSheet.getSubmitButton().showLoading(state.getRedeem() instanceof Fetching);
                // Dismisses only once the flag is set, and the flag is set on a Fetching state.
                // For example, Fetching then Retrieved closes the sheet, but a Retrieved that
                // arrives while the flag is false leaves it open.
                if (state.getRedeem() instanceof Retrieved && redeemSheet.getRedeemSubmitted()) {
                    redeemSheet.dismiss();
                } else if (state.getRedeem() instanceof Fetching) {
                    redeemSheet.setRedeemSubmitted(true);
                }
                return Unit.INSTANCE;
        }
    }
}
