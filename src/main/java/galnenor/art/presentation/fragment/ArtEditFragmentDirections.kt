/*
 * Exposes the graph-wide navigation actions under the edit screen's name and defines no actions of
 * its own. Each call forwards to NavGraphDirections with its arguments unchanged.
 */
package galnenor.art.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

/**
 * The private constructor leaves only the companion functions usable.
 */
class ArtEditFragmentDirections private constructor() {
    companion object {
        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

        fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

        fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

        /**
         * art may be null here, which ArtDetailFragmentArgs accepts. id is always carried.
         */
        fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, id)
    }
}
