/*
 * Shows the control panel that matches the current tab and hides the others whenever the main view
 * model emits a state.
 */
package galnenor.cropper.ui

import galnenor.base.ui.util.visibleIf
import galnenor.cropper.ui.viewmodel.CropperViewModel

internal class CropperActivityTabObserver(private val activity: CropperActivity) {
    suspend fun observeState() {
        activity.viewModel.observe(updateTabVisibility())
    }

    fun updateTabVisibility(): CropperViewModel.State.() -> Unit = {
        activity.aspectRecyclerView.visibleIf(this.tab == CropperViewModel.State.Tab.Aspect)
        activity.rotateLayout.visibleIf(this.tab == CropperViewModel.State.Tab.Rotate)
        activity.scaleLayout.visibleIf(this.tab == CropperViewModel.State.Tab.Size)
        activity.toggleBlurLayoutVisibility(
            this.tab,
            activity.bitmapViewModel.currentState.backgroundFilter
        )
        activity.removeBackgroundLayout.visibleIf(this.tab == CropperViewModel.State.Tab.Erase)
        activity.gestureCropImageView.toggleRotateGesture(this.tab == CropperViewModel.State.Tab.Rotate)
    }
}
