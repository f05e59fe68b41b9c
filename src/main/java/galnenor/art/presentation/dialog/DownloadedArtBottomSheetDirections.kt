/*
 * Groups the navigation actions that can be taken from DownloadedArtBottomSheet as companion
 * functions, each passing its arguments unchanged to the matching NavGraphDirections function and
 * returning that NavDirections.
 */
package galnenor.art.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.domain.Art

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion.
 */
class DownloadedArtBottomSheetDirections private constructor() {
  companion object {
    public fun actionToPhoneGalleryFragment(): NavDirections =
        NavGraphDirections.actionToPhoneGalleryFragment()

    public fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

    public fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

    public
        fun
        actionReportArtBottomSheetToReportArtBottomSheet2(artId:
        Long): NavDirections =
        NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(artId)

    public
        fun
        actionArtOptionsBottomSheetToDeleteArtBottomSheet(artId:
        Long): NavDirections =
        NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(artId)

    /**
     * art may be null, while themeId is always required and is passed as given.
     */
    public fun actionToArtDetailsFragment(art: Art?, themeId: Long): NavDirections =
        NavGraphDirections.actionToArtDetailsFragment(art, themeId)
  }
}
