/*
 * Builds the navigation requests that leave the login OTP screen: to the register screen, to the
 * login screen, to the OTP code screen, and the graph-wide action to the payment announcement
 * screen. Each companion factory returns a NavDirections whose actionId picks the route and whose
 * arguments bundle carries the values the target screen reads back by key.
 */
package galnenor.account.presentation.register.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.account.LoginNavGraphDirections
import galnenor.account.R

class LoginOtpFragmentDirections private constructor() {
  data class ActionLoginOtpFragmentToRegisterFragment(
    val identifier: String?,
    val predefinedPassword: String?,
    val isByMail: Boolean = true,
  ) : NavDirections {
    /**
     * The route is fixed per class, whatever the argument values are.
     */
    public override val actionId: Int = R.id.action_loginOtpFragment_to_registerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle. A null identifier or predefinedPassword is
        // stored under its key as null, not left out.
        val result = Bundle()
        result.putBoolean("isByMail", this.isByMail)
        result.putString("identifier", this.identifier)
        result.putString("predefinedPassword", this.predefinedPassword)
        return result
      }
  }

  data class ActionLoginOtpFragmentToLoginFragment(
    val identifier: String?,
    val showOtp: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOtpFragment_to_loginFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showOtp", this.showOtp)
        result.putString("identifier", this.identifier)
        return result
      }
  }

  public companion object {
    /**
     * Delegates to the graph-level directions, so this screen triggers the same global action
     * defined for the whole graph.
     */
    public fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
        LoginNavGraphDirections.actionGlobalToPaymentAnnouncementFragment()

    /**
     * This route passes no arguments, so an ActionOnlyNavDirections with just the action id is
     * enough.
     */
    public fun actionLoginOtpFragmentToLoginOtpCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOtpFragment_to_loginOtpCodeFragment)

    /**
     * showOtp defaults to true, so a call with only an identifier sends showOtp as true.
     */
    public fun actionLoginOtpFragmentToLoginFragment(identifier: String?,
        showOtp: Boolean = true): NavDirections = ActionLoginOtpFragmentToLoginFragment(identifier,
        showOtp)

    /**
     * isByMail defaults to true when the caller passes only identifier and predefinedPassword.
     */
    public fun actionLoginOtpFragmentToRegisterFragment(
      identifier: String?,
      predefinedPassword: String?,
      isByMail: Boolean = true,
    ): NavDirections = ActionLoginOtpFragmentToRegisterFragment(identifier, predefinedPassword,
        isByMail)
  }
}
