/*
 * Decides whether a crop pass is needed: a positive max result size on both axes, a crop edge off
 * the image edge by more than a size-based threshold, or any rotation.
 */
package galnenor.cropper.domain.usecase

import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.roundToInt

internal class ShouldCropBitmapUseCase {
    fun execute(
        width: Int,
        height: Int,
        maxResultImageSizeX: Int?,
        maxResultImageSizeY: Int?,
        cropRectF: RectF,
        currentImageRect: RectF,
        currentAngle: Float,
    ): Boolean {
        // About one pixel per thousand of the longer side, at least 1; for example, 4000x3000
        // gives 4.
        val threshold = (width.coerceAtLeast(height) / 1000F).roundToInt().coerceAtLeast(1)
        // Since && binds tighter than ||, the two max-size checks form one clause, and each of the
        // four edge checks or a nonzero angle alone is enough.
        return maxResultImageSizeX != null && maxResultImageSizeX > 0 &&
            maxResultImageSizeY != null && maxResultImageSizeY > 0 ||
            abs(cropRectF.left - currentImageRect.left) > threshold ||
            abs(cropRectF.top - currentImageRect.top) > threshold ||
            abs(cropRectF.bottom - currentImageRect.bottom) > threshold ||
            abs(cropRectF.right - currentImageRect.right) > threshold ||
            currentAngle != 0F
    }
}
