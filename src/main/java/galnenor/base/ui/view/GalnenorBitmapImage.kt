package galnenor.base.ui.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.graphics.createBitmap

/**
 * A [GalnenorImage] held as a bitmap; its id is the bitmap's generation id.
 */
class GalnenorBitmapImage(val bitmap: Bitmap) : GalnenorImage {
    override val id: Int
        get() = bitmap.generationId

    override fun cropAndScaleBitmap(targetWidth: Int, targetHeight: Int): GalnenorImage {
        val targetRatio = targetWidth.toFloat() / targetHeight
        var cropWidth = bitmap.width
        var cropHeight = (cropWidth / targetRatio).toInt()
        if (cropHeight > bitmap.height) {
            cropHeight = bitmap.height
            cropWidth = (cropHeight * targetRatio).toInt()
        }
        val left = (bitmap.width - cropWidth) / 2
        val top = (bitmap.height - cropHeight) / 2
        val result = createBitmap(targetWidth, targetHeight)
        Canvas(result).drawBitmap(
            bitmap,
            Rect(left, top, left + cropWidth, top + cropHeight),
            Rect(0, 0, targetWidth, targetHeight),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return GalnenorBitmapImage(result)
    }

    override fun recycle() = bitmap.recycle()

    override fun isRecycled(): Boolean = bitmap.isRecycled
}
