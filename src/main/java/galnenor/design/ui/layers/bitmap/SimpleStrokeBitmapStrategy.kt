/*
 * Builds an outline bitmap for a shape. The source's alpha is blurred into a padded canvas, every
 * pixel the blur reached is filled with the stroke color, and the source shape is then cut out so
 * only the ring around it remains. getBorderBitmap skips all of this for a zero size or a
 * transparent color.
 */
package galnenor.design.ui.layers.bitmap

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.graphics.createBitmap

class SimpleStrokeBitmapStrategy : BitmapBorderStrategy {
    // Blurs the alpha of the bitmap, fills it with the stroke color and cuts the original shape out of it.
    fun Bitmap.createStrokeFast(strokeColor: Int, strokeWidth: Int): Bitmap {
        // The output grows by strokeWidth on each side: strokeWidth 4 turns 100x50 into 108x58,
        // and the draw offsets of blurRadius (4) center the shape in it.
        val padding = strokeWidth * 2
        val outputWidth = width + padding
        val outputHeight = height + padding
        val originalAlpha = extractAlpha()
        val blurRadius = strokeWidth.toFloat()
        val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            this.isDither = true
            this.isAntiAlias = true

            maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
        val blurredAlpha = createBitmap(outputWidth, outputHeight, Bitmap.Config.ALPHA_8)
        val blurCanvas = Canvas(blurredAlpha)
        blurCanvas.drawBitmap(originalAlpha, blurRadius, blurRadius, blurPaint)
        originalAlpha.recycle()

        val resultBitmap = createBitmap(outputWidth, outputHeight)
        val canvas = Canvas(resultBitmap)

        canvas.drawColor(strokeColor)

        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
            isAntiAlias = true
            // The alpha row multiplies alpha by 255 and clamps, so any pixel the blur touched,
            // even at alpha 1, becomes opaque. DST_IN then keeps the stroke color only there.
            colorFilter = ColorMatrixColorFilter(
                ColorMatrix(
                    floatArrayOf(
                        1f, 0f, 0f, 0f, 0f,
                        0f, 1f, 0f, 0f, 0f,
                        0f, 0f, 1f, 0f, 0f,
                        0f, 0f, 0f, 255f, 0f
                    )
                )
            )

            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        canvas.drawBitmap(blurredAlpha, 0f, 0f, maskPaint)
        blurredAlpha.recycle()

        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            this.isDither = true
            this.isAntiAlias = true

            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        // DST_OUT at the same offset erases wherever the source is opaque, leaving only the ring
        // outside the shape.
        canvas.drawBitmap(this, blurRadius, blurRadius, clearPaint)

        return resultBitmap
    }

    override suspend fun getBorderBitmap(bitmap: Bitmap, color: Int, size: Int): Bitmap? {
        // The top byte is alpha, so a color such as 0x00FF0000 returns null.
        if (size == 0 || (color shr 24 and 255) == 0) return null
        return bitmap.createStrokeFast(color, size)
    }

}
