/*
 * Scales bitmaps down to fit width and height bounds while keeping the aspect ratio, and loads a
 * bitmap from a string URL with Picasso. fitInWidth and scaleDown go through maxBitmapSize, which
 * calls resizeBitmap only when a bound is exceeded. Bitmaps are never enlarged.
 */
package galnenor.base.ui.util

import android.graphics.Bitmap
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.squareup.picasso.Picasso
import galnenor.base.ui.model.BitmapSize
import java.io.IOException
import kotlin.math.round

fun Bitmap.fitInWidth(maxWidth: Int): Bitmap {
    // The height bound follows the aspect ratio, so 2000x1000 with maxWidth 500 gives a 500x250
    // bound.
    return maxBitmapSize(maxWidth, (maxWidth.toFloat() / width * height).toInt())
}

/**
 * This only computes a size and never scales. For example, 100x50 with minWidth 300 gives 300x150.
 */
fun Bitmap.fixedSize(minWidth: Int): BitmapSize {
    return if (width >= minWidth) BitmapSize(width, height)
    else BitmapSize(minWidth, (minWidth.toFloat() / width * height.toFloat()).toInt())
}

@FloatRange(0.0) private fun getAspectRatio(
    @IntRange(0) width: Int,
    @IntRange(0) height: Int,
    @IntRange(0) maxWidth: Int,
    @IntRange(0) maxHeight: Int
): Float {
    val widthRatio = width.toFloat() / maxWidth
    val heightRatio = height.toFloat() / maxHeight
    // The larger overshoot wins so both sides fit. For 2000x1000 into 500x500, the ratios are 4
    // and 2, so 4 gives 500x250.
    return if (widthRatio < heightRatio) heightRatio else widthRatio
}

@Throws(IOException::class)
fun String.loadBitmap(): Bitmap {
    // Picasso's get() loads synchronously and blocks the calling thread.
    return Picasso.get().load(this.trim()).get()
}

fun Bitmap.maxBitmapSize(
    @IntRange(0) maxWidth: Int, @IntRange(0) maxHeight: Int
): Bitmap {
    return if (this.width <= maxWidth && this.height <= maxHeight) this
    else this.resizeBitmap(maxWidth, maxHeight)
}

fun Bitmap.resizeBitmap(@IntRange(0) maxWidth: Int, @IntRange(0) maxHeight: Int): Bitmap {
    // Non-positive bounds return the bitmap unchanged, which avoids dividing by zero.
    if (maxWidth > 0 && maxHeight > 0) {
        val ratio = getAspectRatio(this.width, this.height, maxWidth, maxHeight)
        val width = round(this.width / ratio).toInt()
        val height = round(this.height / ratio).toInt()

        if (width > 0 && height > 0 && (width != this.width || height != this.height)) {
            val newBitmap = Bitmap.createScaledBitmap(this, width, height, true)
            // The source is recycled only when a distinct bitmap was created, so callers must use
            // the returned bitmap afterwards.
            if (this.generationId != newBitmap.generationId) {
                this.recycle()
            }
            return newBitmap
        } else {
            return this
        }
    } else {
        return this
    }
}

fun Bitmap.scaleDown(maxImageSize: Int): Bitmap {
    return this.maxBitmapSize(maxImageSize, maxImageSize)
}
