/*
 * Gives the install-market bottom sheet four navigation actions. Each one returns the
 * NavDirections that ProfileNavGraphDirections builds, unchanged. The private constructor means
 * these companion functions are the only way to use the class.
 */
package galnenor.account.presentation.profile.dialog

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

class InstallMarketBottomSheetDirections private constructor() {
    companion object {
        fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

        /**
         * isPromoted defaults to false and is passed through to the payment action as given.
         */
        fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
            ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

        fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

        fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
            ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
    }
}
