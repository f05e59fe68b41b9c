/*
 * Describes the navigation actions that leave the login screen, plus one global action, as
 * NavDirections objects that a NavController can follow. Each data class pairs a fixed action id
 * from R with a getter that packs its constructor values into a Bundle under string keys, which
 * the receiving destination reads back by the same names. The companion functions are the entry
 * points: they build those objects, fill in default flags, and pass the global action on to
 * LoginNavGraphDirections.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

/**
 * The private constructor means the class is never instantiated; only its nested types and
 * companion are used.
 */
class LoginFragmentDirections private constructor() {
  public data class ActionLoginFragmentToForgotPasswordBottomSheet(
    public val contact: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordBottomSheet

    public override
        val arguments: Bundle
        get() {
            val result = Bundle()
            // A null contact is still stored under the "contact" key, so the destination finds the
            // key present with a null value.
            result.putString("contact", this.contact)
            return result
        }
  }

  public data class ActionLoginFragmentToLoginOtpFragment(
    public val contact: String?,
    public val forceOtp: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_loginOtpFragment

    public override
        val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read of arguments, so changing one returned Bundle
            // does not affect later reads. For example, contact = null and forceOtp = true give
            // {"contact": null, "forceOtp": true}.
            val result = Bundle()
            result.putString("contact", this.contact)
            result.putBoolean("forceOtp", this.forceOtp)
            return result
        }
  }

  public data class ActionLoginFragmentToRegisterFragment(
    public val identifier: String?,
    public val predefinedPassword: String?,
    public val isByMail: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_registerFragment

    public override
        val arguments: Bundle
        get() {
            val result = Bundle()
            // These key names must match the argument names the register destination reads;
            // renaming one here alone would leave that value unread.
            result.putBoolean("isByMail", this.isByMail)
            result.putString("identifier", this.identifier)
            result.putString("predefinedPassword", this.predefinedPassword)
            return result
        }
  }

  public companion object {
    /**
     * This reuses the action defined at the nav-graph level instead of defining a local one.
     */
    public fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
        LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()

    public
        fun actionLoginFragmentToForgotPasswordBottomSheet(contact: String?): NavDirections =
        ActionLoginFragmentToForgotPasswordBottomSheet(contact)

    public fun actionLoginFragmentToLoginOtpFragment(contact: String?, forceOtp: Boolean = false):
        NavDirections = ActionLoginFragmentToLoginOtpFragment(contact, forceOtp)

    public
        fun actionLoginFragmentToRegisterFragment(
      identifier: String?,
      predefinedPassword: String?,
      isByMail: Boolean = true,
    ): NavDirections = ActionLoginFragmentToRegisterFragment(identifier, predefinedPassword,
        isByMail)
  }
}
