/*
 * Provides navigation actions that can be reached from the delete sheet. Each factory function
 * forwards its arguments unchanged to the matching NavGraphDirections function and returns the
 * resulting NavDirections. The private constructor means the companion functions are the only way
 * to use this class.
 */
package galnenor.art.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

class DeleteArtBottomSheetDirections private constructor() {
    companion object {
        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long):
                NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long):
                NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionToSubmitPhoto(): NavDirections =
            NavGraphDirections.actionToSubmitPhoto()

        fun actionToPhoneGalleryFragment(): NavDirections =
            NavGraphDirections.actionToPhoneGalleryFragment()

        /**
         * Both the Art object and the separate id are forwarded to NavGraphDirections as given.
         */
        fun actionToArtDetailsFragment(
            art: Art,
            id: Long
        ): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, id)

        fun actionToEditPhoto(art: Art): NavDirections =
            NavGraphDirections.actionToEditPhoto(art)
    }
}
