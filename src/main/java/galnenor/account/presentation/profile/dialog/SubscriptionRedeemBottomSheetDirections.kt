/*
 * Gives the redeem bottom sheet its own navigation entry points, each forwarding unchanged to the
 * same-named action on ProfileNavGraphDirections, so graph-level actions can be built from this
 * destination.
 */
package galnenor.account.presentation.profile.dialog

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

public class SubscriptionRedeemBottomSheetDirections private constructor() {
  public companion object {
    public fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

    public fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

    public fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()

    /**
     * isPromoted is false when omitted and is passed straight through.
     */
    public fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
        ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)
  }
}
