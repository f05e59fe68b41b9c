/*
 * Applies each emitted aspect ratio choice to the crop overlay and image view, then re-fits the
 * image to the crop bounds.
 */
package galnenor.cropper.ui

import kotlinx.coroutines.flow.FlowCollector
import galnenor.cropper.ui.adapter.AspectRatioDetail

internal class CropperActivityAspectCollector(private val activity: CropperActivity) :
    FlowCollector<AspectRatioDetail?> {
    override suspend fun emit(value: AspectRatioDetail?) {
        // A null selection is skipped, so the current crop mode and ratio stay as they are.
        if (value == null) {
            return
        }
        activity.overlayView.setFreestyleCropMode(if (value.isFree) 1 else 0)
        activity.gestureCropImageView.targetAspectRatio = value.aspectRatioUiModel.aspect
        activity.gestureCropImageView.setImageToWrapCropBounds()
    }

}
