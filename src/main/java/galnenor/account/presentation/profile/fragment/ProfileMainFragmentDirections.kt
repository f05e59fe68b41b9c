/*
 * Builds NavDirections for the actions that leave the profile main screen. The change password,
 * edit profile, subscription redeem and logout actions are local action ids wrapped in
 * ActionOnlyNavDirections, so none of them carries arguments. The payment, delete-avatar,
 * install-market and verify-purchase actions forward to ProfileNavGraphDirections, just as the
 * matching functions in PaymentFragmentDirections do.
 */
package galnenor.account.presentation.profile.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections
import galnenor.account.R

/**
 * The private constructor stops the class from being created, so every action is reached through
 * the companion object.
 */
class ProfileMainFragmentDirections private constructor() {
  companion object {
    /**
     * The default of false means a plain call opens the payment screen with isPromoted unset.
     */
    public fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
        ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

    public fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

    /**
     * ActionOnlyNavDirections passes no argument bundle, so the target screen must not require any
     * arguments.
     */
    public fun actionProfileMainFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMainFragment_to_changePasswordFragment)

    public fun actionProfileMainFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMainFragment_to_editProfileFragment)

    public fun actionProfileMainFragmentToSubscriptionRedeemBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMainFragment_to_subscriptionRedeemBottomSheet)

    public fun actionProfileMainFragmentToLogoutBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMainFragment_to_logoutBottomSheet)

    public fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

    public fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
  }
}
