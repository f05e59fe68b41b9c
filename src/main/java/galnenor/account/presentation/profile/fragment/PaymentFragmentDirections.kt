/*
 * Builds NavDirections for the navigation actions available from the payment screen. Four of the
 * five functions forward to ProfileNavGraphDirections. The coupon bottom sheet action is the only
 * one defined here, as its action id wrapped in ActionOnlyNavDirections, so it carries no
 * arguments.
 */
package galnenor.account.presentation.profile.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections
import galnenor.account.R

/**
 * The private constructor stops the class from being created, so callers use only the companion
 * functions.
 */
class PaymentFragmentDirections private constructor() {
  companion object {
    /**
     * isPromoted defaults to false and is passed unchanged to the graph-level action.
     */
    public fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
        ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

    public fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

    public fun actionPaymentFragmentToSubscriptionCouponBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_subscriptionCouponBottomSheet)

    public fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

    public fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
  }
}
