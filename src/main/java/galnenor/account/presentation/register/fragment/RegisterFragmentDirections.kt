/*
 * Provides typed navigation actions from the register screen: one to the login screen carrying
 * identifier and showOtp, and a global one to the payment announcement screen that delegates to
 * LoginNavGraphDirections.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

class RegisterFragmentDirections private constructor() {
    data class ActionRegisterFragmentToLoginFragment(
        val identifier: String?,
        val showOtp: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_registerFragment_to_loginFragment

        /**
         * A new Bundle is built on every read. showOtp is always written, so the login screen
         * receives true unless the caller passed false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showOtp", this.showOtp)
                result.putString("identifier", this.identifier)
                return result
            }
    }

    companion object {
        fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
            LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()

        fun actionRegisterFragmentToLoginFragment(identifier: String?, showOtp: Boolean =
                true): NavDirections = ActionRegisterFragmentToLoginFragment(identifier, showOtp)
    }
}
