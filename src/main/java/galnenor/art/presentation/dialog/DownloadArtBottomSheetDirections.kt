/*
 * Lists the navigation actions available from the download sheet. Six of them forward to the
 * matching global actions in NavGraphDirections with the same arguments. The seventh builds an
 * argument-free ActionOnlyNavDirections for the move to the downloaded sheet.
 */
package galnenor.art.presentation.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.art.NavGraphDirections
import galnenor.art.R
import galnenor.art.domain.Art

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DownloadArtBottomSheetDirections private constructor() {
  companion object {
    fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

    fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

    fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

    fun actionToArtDetailsFragment(art: Art, navSource: Long): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, navSource)

    fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(artId: Long): NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(artId)

    fun actionReportArtBottomSheetToReportArtBottomSheet2(artId: Long): NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(artId)

    /**
     * This action needs no arguments, so it wraps only the action id.
     */
    fun actionDownloadArtBottomSheetToDownloadedArtBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_downloadArtBottomSheet_to_downloadedArtBottomSheet)
  }
}
