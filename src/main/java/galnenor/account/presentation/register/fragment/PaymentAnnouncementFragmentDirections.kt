/*
 * Builds the navigation requests that leave the payment announcement screen: to the login OTP
 * screen, to the login screen, and the global action back to the payment announcement screen. The
 * route to the login OTP screen writes contact and forceOtp under the keys and with the defaults
 * that LoginOtpFragmentArgs reads. A call with no arguments therefore arrives there as contact ""
 * and forceOtp false.
 */
package galnenor.account.presentation.register.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

class PaymentAnnouncementFragmentDirections private constructor() {
  data class ActionPaymentAnnouncementFragmentToLoginOtpFragment(
    val contact: String? = "",
    val forceOtp: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentAnnouncementFragment_to_loginOtpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match those read by LoginOtpFragmentArgs.fromBundle. A mismatched key
        // would make that side fall back to its default without error.
        result.putString("contact", this.contact)
        result.putBoolean("forceOtp", this.forceOtp)
        return result
      }
  }

  data class ActionPaymentAnnouncementToLoginFragment(
    val identifier: String?,
    val showOtp: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_payment_announcement_to_login_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. With the showOtp default, a call with only an
        // identifier puts showOtp=true and that identifier.
        val result = Bundle()
        result.putBoolean("showOtp", this.showOtp)
        result.putString("identifier", this.identifier)
        return result
      }
  }

  public companion object {
    /**
     * Same global action as in the login OTP screen's directions, reached through the graph-level
     * directions.
     */
    public fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
        LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()

    public fun actionPaymentAnnouncementFragmentToLoginOtpFragment(
      contact: String? = "",
      forceOtp: Boolean = false,
    ): NavDirections = ActionPaymentAnnouncementFragmentToLoginOtpFragment(contact, forceOtp)

    public fun actionPaymentAnnouncementToLoginFragment(identifier: String?,
        showOtp: Boolean = true): NavDirections = ActionPaymentAnnouncementToLoginFragment(identifier,
        showOtp)
  }
}
