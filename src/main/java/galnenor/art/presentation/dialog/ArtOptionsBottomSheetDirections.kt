/*
 * Offers the navigation actions available from the options sheet; each forwards its arguments
 * unchanged to the matching NavGraphDirections call and returns the resulting NavDirections.
 */
package galnenor.art.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ArtOptionsBottomSheetDirections private constructor() {
    companion object {
        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections =
            NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections =
            NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        /**
         * Only this action accepts a nullable Art, which it passes together with an id.
         */
        fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections =
            NavGraphDirections.actionToArtDetailsFragment(art, id)

        fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

        fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

        fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()
    }

}
