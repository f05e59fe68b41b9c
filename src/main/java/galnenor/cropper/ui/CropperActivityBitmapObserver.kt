/*
 * Draws the bitmap view model's state onto the activity: the background filter controls, blur
 * progress, aspect ratio list, loading indicator and loaded image. observeState passes the lambda
 * from applyBitmapState to the view model. Each state then either shows the bitmap through
 * onBitmapLoaded or ends the activity through onError.
 */
package galnenor.cropper.ui

import android.view.animation.AccelerateInterpolator
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.util.gone
import galnenor.cropper.domain.LoadedBitmap
import galnenor.cropper.ui.adapter.AspectRatioDiffCallback
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel

internal class CropperActivityBitmapObserver(private val activity: CropperActivity) {
    suspend fun observeState() {
        activity.bitmapViewModel.observe(applyBitmapState())
    }

    fun applyBitmapState(): CropperBitmapViewModel.State.() -> Unit = {
        activity.toggleBlurLayoutVisibility(activity.viewModel.currentState.tab, backgroundFilter)
        activity.updateBackgroundFilterUi(filters, downloadFilterModel)

        val blur = backgroundFilter as? CropperBitmapViewModel.State.BackgroundFilter.Blur
        if (blur != null) {
            // Progress is set only when the filter is Blur. Other filters leave the blur slider
            // unchanged.
            activity.blurProgressView.setProgress(blur.progress)
        }
        activity.aspectRatioAdapter.updateItems(
            AspectRatioDiffCallback(
                activity.aspectRatioAdapter.items,
                aspects
            )
        )

        activity.toggleLoading(bitmap.isLoading)
        if (bitmap.isLoading) {
            // Clears the previous image while a new bitmap loads, so an outdated picture is not
            // left on screen.
            activity.gestureCropImageView.setImageDrawable(null)
        }

        bitmap.onRetrieve(::onBitmapLoaded)
        bitmap.onRequestFailure { onError() }
    }

    fun onBitmapLoaded(loadedBitmap: LoadedBitmap) {
        activity.gestureCropImageView.setImageBitmap(loadedBitmap.bitmapResult)
        activity.cropperView.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
        activity.blockingView.gone()
    }

    /**
     * Any load failure sets an error result with no detail and closes the activity.
     */
    fun onError() {
        activity.setResultError(null)
        activity.finish()
    }
}
