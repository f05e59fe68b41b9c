/*
 * Navigation shortcuts for this sheet. Each companion function forwards to the matching action in
 * ProfileNavGraphDirections and returns its NavDirections. The private constructor leaves the
 * companion as the only entry point.
 */
package galnenor.account.presentation.profile.dialog

import androidx.navigation.NavDirections
import galnenor.account.ProfileNavGraphDirections

public class DeleteAvatarBottomSheetDirections private constructor() {
  public companion object {
    /**
     * isPromoted is false when callers omit it and is passed through unchanged.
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
