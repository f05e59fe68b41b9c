/*
 * Exposes the app-wide navigation graph actions under this fragment's directions class. Each
 * companion function passes its arguments unchanged to the NavGraphDirections function of the same
 * name and returns the resulting NavDirections. The private constructor leaves the companion calls
 * as the only way to use it.
 */
package galnenor.design.ui.screens.shared.gallery

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

class PhoneGalleryFragmentDirections private constructor() {
  companion object {
    fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections =
        NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

    fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections =
        NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

    fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections =
        NavGraphDirections.actionToArtDetailsFragment(art, id)

    fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

    fun actionToPhoneGalleryFragment(): NavDirections =
        NavGraphDirections.actionToPhoneGalleryFragment()

    fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()
  }
}
