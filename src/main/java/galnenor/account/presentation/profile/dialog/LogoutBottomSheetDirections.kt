/*
 * Gives the logout bottom sheet four navigation actions. Each one returns the NavDirections from
 * ProfileNavGraphDirections without change. The private constructor leaves the companion functions
 * as the only entry points.
 */
package galnenor.account.presentation.profile.dialog

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

class LogoutBottomSheetDirections private constructor() {
    companion object {
        fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

        /**
         * isPromoted defaults to false and is forwarded unchanged to the payment action.
         */
        fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
            ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

        fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

        fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
    }
}
