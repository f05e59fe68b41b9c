/*
 * Downscales a bitmap when the crop area, measured in bitmap pixels, exceeds the requested maximum
 * result size. The returned ResizeBitmap keeps the display scale adjusted to match the smaller
 * bitmap.
 */
package galnenor.cropper.domain.usecase

import android.graphics.Bitmap
import android.graphics.RectF
import kotlin.math.roundToInt
import galnenor.cropper.domain.ResizeBitmap

internal class BitmapResizeUseCase {
    fun execute(
        bitmap: Bitmap,
        currentScale: Float,
        maxResultImageSizeX: Int?,
        maxResultImageSizeY: Int?,
        cropRectF: RectF
    ) : ResizeBitmap {
        var initialImage = ResizeBitmap(currentScale)
        if (maxResultImageSizeX != null && maxResultImageSizeX > 0 &&
            maxResultImageSizeY != null && maxResultImageSizeY > 0
        ) {

            val maxResultImageRect = cropRectF
            // Example: a crop rect 800x600 at scale 2 is 400x300 pixels; with a 200x300 limit the
            // factor is min(0.5, 1) = 0.5, and the stored scale becomes 2 / 0.5 = 4.
            val cropWidth = maxResultImageRect.width() / currentScale
            val cropHeight = maxResultImageRect.height() / currentScale

            if (cropWidth > maxResultImageSizeX || cropHeight > maxResultImageSizeY) {
                val scale =
                    (maxResultImageSizeX / cropWidth).coerceAtMost(maxResultImageSizeY / cropHeight)
                val source = bitmap
                initialImage = initialImage.copy(
                    scale = initialImage.scale / scale,
                    bitmap = Bitmap.createScaledBitmap(
                        source,
                        (source.width * scale).roundToInt(),
                        (source.height * scale).roundToInt(),
                        false
                    ).also { newBM -> if (source != newBM) source.recycle() }
                )
            }
        }
        return initialImage
    }
}
