/*
 * Groups the crop rectangle, current image rectangle, scale and rotation angle into one value.
 */
package galnenor.cropper.domain

import android.graphics.RectF

data class ImageState(
    val cropRect: RectF,
    val currentImageRect: RectF,
    val currentScale: Float,
    val currentAngle: Float,
)
