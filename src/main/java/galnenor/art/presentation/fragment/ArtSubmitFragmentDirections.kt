/*
 * Gives the submit screen the same graph-wide navigation actions as the other screens, forwarding
 * every call to NavGraphDirections without adding actions or changing arguments.
 */
package galnenor.art.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

class ArtSubmitFragmentDirections private constructor() {
    companion object {
        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

        /**
         * This action takes a non-null Art, consistent with ArtEditFragmentArgs, which rejects a
         * null art when read back.
         */
        fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

        fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

        /**
         * The detail action accepts a null art together with an id, matching
         * ArtDetailFragmentArgs.
         */
        fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, id)
    }
}
