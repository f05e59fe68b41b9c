/*
 * Reacts to changes in the video-ad shown count by starting a pending file download for the
 * product being displayed, using state read from both the product and video-ad view models.
 */
package galnenor.vitrine.ui.fragment

import galnenor.base.ui.observe
import galnenor.base.ui.viewmodel.VideoAdViewModel

internal class ProductFragmentVideoAdObserver(private val fragment: ProductFragment) {
    // Each time the shown-ad count changes, a requested download for the current product is started.
    suspend fun observeVideoAdShownCount() {
        fragment.videoAdViewModel.videoAdShownCount.observe(::onShownCountChanged)
    }

    fun onShownCountChanged(shownCount: Int) {
        // The shownCount argument is not read; only the current product and the download state
        // decide what happens.
        val currentProduct = fragment.viewModel.currentState.data

        // With no loaded product there is nothing to download, so the change is ignored.
        if (currentProduct != null) {
            val currentState = fragment.videoAdViewModel.currentState
            if (currentState.downloadState == VideoAdViewModel.VideoAdState.DownloadState.Requested) {
                // The video-ad view model is told the download has started before navigation to
                // the download screen.
                fragment.videoAdViewModel.downloadStarted()
                fragment.navigateToDownloadFile(currentProduct)
            }
        }
    }
}
