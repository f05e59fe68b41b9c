/*
 * Lists the navigation actions reachable from the edit-profile screen. Each one forwards to the
 * matching action on ProfileNavGraphDirections, so destinations and arguments are declared only
 * once.
 */
package galnenor.account.presentation.profile.fragment

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

/**
 * No instances can be created, so callers use the companion functions directly.
 */
public class EditProfileFragmentDirections private constructor() {
  public companion object {
    /**
     * The default gives isPromoted false when the caller passes nothing.
     */
    public fun actionGlobalToPaymentFragment(isPromoted: Boolean = false): NavDirections =
        ProfileNavGraphDirections.actionGlobalToPaymentFragment(isPromoted)

    public fun actionEditProfileFragmentToDeleteAvatarBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionEditProfileFragmentToDeleteAvatarBottomSheet()

    public fun actionPaymentFragmentToInstallMarketBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToInstallMarketBottomSheet()

    public fun actionPaymentFragmentToVerifyPurchaseBottomSheet(): NavDirections =
        ProfileNavGraphDirections.actionPaymentFragmentToVerifyPurchaseBottomSheet()
  }
}
