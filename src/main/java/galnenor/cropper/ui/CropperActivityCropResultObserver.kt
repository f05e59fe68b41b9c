/*
 * Turns the crop request's state into the activity's final outcome. Loading toggles the indicator,
 * success returns the cropped URI with its crop geometry, and failure returns an error. Both
 * success and failure finish the activity.
 */
package galnenor.cropper.ui

import galnenor.base.domain.isLoading
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.cropper.domain.ResultData
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel
import galnenor.domain.model.ApiError

internal class CropperActivityCropResultObserver(private val activity: CropperActivity) {
    suspend fun observeState() {
        activity.cropBitmapViewModel.observe(
            handleBitmapState()
        )
    }

    fun handleBitmapState(): CropBitmapViewModel.State.() -> Unit = {
        activity.toggleLoading(bitmap.isLoading)
        bitmap.onRetrieve(finishWithResult())
        bitmap.onRequestFailure(finishWithError())
    }

    /**
     * The aspect ratio is read from the image view when the result arrives, not from the result
     * data. The offsets and size come from cropData.
     */
    fun finishWithResult(): (ResultData) -> Unit = { data ->
        activity.setResultUri(
            data.resultUri,
            activity.gestureCropImageView.targetAspectRatio,
            data.cropData.offsetX,
            data.cropData.offsetY,
            data.cropData.imageWidth,
            data.cropData.imageHeight
        )
        activity.finish()
    }

    fun finishWithError(): (ApiError) -> Unit = {
        activity.setResultError(null)
        activity.finish()
    }
}
