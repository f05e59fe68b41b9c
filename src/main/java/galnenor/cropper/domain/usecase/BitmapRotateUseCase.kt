package galnenor.cropper.domain.usecase

import android.graphics.Bitmap
import android.graphics.Matrix

internal class BitmapRotateUseCase {
    /**
     * Rotates about the bitmap's centre; the result is sized to hold the whole rotated image, and
     * the source is recycled when a new bitmap is made.
     */
    fun execute(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply { setRotate(angle, bitmap.width / 2F, bitmap.height / 2F) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            .also { rotated -> if (rotated != bitmap) bitmap.recycle() }
    }
}
