/*
 * Forwards to the profile navigation graph's actions under this sheet's name, so callers get the
 * same NavDirections the graph defines. The private constructor leaves only the companion
 * functions as the entry point.
 */
package galnenor.account.presentation.profile.dialog

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

class SubscriptionCouponBottomSheetDirections private constructor() {
    companion object {
        fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

        /**
         * isPromoted defaults to false and is passed unchanged to the graph's payment action.
         */
        fun actionGlobalToPaymentFragment(
            isPromoted: Boolean = false
        ): NavDirections = ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

        fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

        fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
    }
}
