/*
 * Builds navigation directions from the forgot-password sheet. A data class pairs the OTP-login
 * action id with its arguments. Companion factories return it, and another factory forwards a
 * global action to the login graph's directions.
 */
package galnenor.account.presentation.register.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

public class ForgotPasswordBottomSheetDirections private constructor() {
  public data class ActionForgotPasswordBottomSheetToLoginOtpFragment(
    public val contact: String? = "",
    public val forceOtp: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotPasswordBottomSheet_to_loginOtpFragment

    /**
     * The bundle is rebuilt on every read. The defaults, contact "" and forceOtp false, apply only
     * when callers omit them; ForgotPasswordBottomSheet navigates by id and sets forceOtp to true
     * itself.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contact", this.contact)
        result.putBoolean("forceOtp", this.forceOtp)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordBottomSheetToLoginOtpFragment(contact: String? = "",
        forceOtp: Boolean = false): NavDirections =
        ActionForgotPasswordBottomSheetToLoginOtpFragment(contact, forceOtp)

    public fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
        LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()
  }
}
