/*
 * Describes the navigation actions from the OTP code screen back to the login screen, to the OTP
 * entry screen and to registration. Each is a data class that holds an R action id and builds a
 * Bundle from its fields on demand. The companion functions construct them with defaults, so
 * callers can pass only an identifier for the login action, or nothing at all for the OTP entry
 * action. The global payment-announcement action is forwarded to LoginNavGraphDirections, the same
 * target the login screen's directions use.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

class LoginOtpCodeFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same identifier and showOtp compare
   * equal.
   */
  public data class ActionLoginOtpCodeFragmentToLoginFragment(
    public val identifier: String?,
    public val showOtp: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOtpCodeFragment_to_loginFragment

    public override
        val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("showOtp", this.showOtp)
            result.putString("identifier", this.identifier)
            return result
        }
  }

  public data class ActionLoginOtpCodeFragmentToLoginOtpFragment(
    public val contact: String? = "",
    public val forceOtp: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOtpCodeFragment_to_loginOtpFragment

    public override
        val arguments: Bundle
        get() {
            val result = Bundle()
            // When built entirely from defaults, the Bundle holds "contact" set to the default
            // string and "forceOtp" set to false.
            result.putString("contact", this.contact)
            result.putBoolean("forceOtp", this.forceOtp)
            return result
        }
  }

  public data class ActionLoginOtpCodeFragmentToRegisterFragment(
    public val identifier: String?,
    public val predefinedPassword: String?,
    public val isByMail: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOtpCodeFragment_to_registerFragment

    public override
        val arguments: Bundle
        get() {
            val result = Bundle()
            // isByMail is stored with putBoolean, so the destination must read it as a boolean.
            // The two nullable strings may be stored as null.
            result.putBoolean("isByMail", this.isByMail)
            result.putString("identifier", this.identifier)
            result.putString("predefinedPassword", this.predefinedPassword)
            return result
        }
  }

  public companion object {
    public fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
        LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()

    public
        fun actionLoginOtpCodeFragmentToLoginFragment(identifier: String?, showOtp: Boolean = true):
        NavDirections = ActionLoginOtpCodeFragmentToLoginFragment(identifier, showOtp)

    /**
     * The parameter defaults repeat those of the data class, so calling this with no arguments
     * gives the same result as constructing the class with none.
     */
    public fun actionLoginOtpCodeFragmentToLoginOtpFragment(contact: String? = "", forceOtp:
        Boolean = false): NavDirections = ActionLoginOtpCodeFragmentToLoginOtpFragment(contact,
        forceOtp)

    public
        fun actionLoginOtpCodeFragmentToRegisterFragment(
      identifier: String?,
      predefinedPassword: String?,
      isByMail: Boolean = true,
    ): NavDirections = ActionLoginOtpCodeFragmentToRegisterFragment(identifier,
        predefinedPassword, isByMail)
  }
}
