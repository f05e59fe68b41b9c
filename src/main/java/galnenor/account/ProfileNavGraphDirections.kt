/*
 * Builds navigation actions for the profile graph, covering the global payment route and three
 * routes to bottom sheets. The payment route is the only one with an argument: it wraps an
 * isPromoted flag in a data class whose arguments getter writes that flag into a fresh Bundle. The
 * other three use plain action-only directions.
 */
package galnenor.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProfileNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
            ActionGlobalToPaymentFragment(isPromoted)

        fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileFragment_to_deleteAvatarBottomSheet)

        fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFragment_to_installMarketBottomSheet)

        fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFragment_to_verifyPurchaseBottomSheet)
    }

    data class ActionGlobalToPaymentFragment(
        val isPromoted: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_payment_fragment

        /**
         * Builds a new Bundle on each read, so the destination reads the flag under the exact key
         * "isPromoted"; renaming that key breaks argument lookup.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPromoted", this.isPromoted)
                return result
            }
    }
}
