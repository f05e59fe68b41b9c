/*
 * Loads bitmaps from content URIs, optionally downsampled by height, and scales bitmaps to fixed
 * or bounded sizes. With a limit, the loader reads the image twice: bounds first, then a decode
 * with a sample size taken from them. Only resize recycles its receiver.
 */
package galnenor.base.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlin.math.max
import kotlin.math.roundToInt

fun Context.loadBitmap(uri: Uri, maxSize: Int? = null) = contentResolver.loadBitmapByContentResolver(uri, maxSize)

private fun ContentResolver.loadBitmapByContentResolver(uri: Uri, maxSize: Int?): Bitmap? {
    return runCatching { openInputStream(uri) }.map { stream -> stream.use {
        if (maxSize != null) {
            // Read only the bounds first to pick a sample size for the real decode
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(stream, null, options)
            val height = options.outHeight
            // The sample size is the rounded height ratio, at least 1: height 3000 with maxSize
            // 1024 gives 2.93, so 3.
            val scale = max(1, if (height > maxSize) (height.toFloat() / maxSize.toFloat()).roundToInt() else 1)
            val decodeBmp = runCatching {
                // A second stream is needed because the bounds pass has already read the first.
                openInputStream(uri)
            }.getOrNull()?.use { decodeBmpStream ->
                BitmapFactory.decodeStream(
                    decodeBmpStream,
                    null,
                    BitmapFactory.Options().apply {
                        inSampleSize = scale
                    }
                )
            }
            decodeBmp ?: BitmapFactory.decodeStream(stream)
        } else {
            BitmapFactory.decodeStream(stream)
        }
    } }.getOrNull()
}

/**
 * Fits the longer side to maxSize and keeps the aspect ratio: 4000x3000 with maxSize 1000 becomes
 * 1000x750, and squares become maxSize by maxSize.
 */
fun Bitmap.resize(maxSize: Int): Bitmap {
    val bitmapRatio = width.toFloat() / height.toFloat()
    val expectedWidth = if (width > height) {
        maxSize
    } else {
        (maxSize * bitmapRatio).toInt()
    }
    val expectedHeight = if (width > height) {
        (maxSize / bitmapRatio).toInt()
    } else {
        maxSize
    }

    // createScaledBitmap rejects a zero size; a 5000x2 strip with maxSize 100 would otherwise get
    // height 0.
    val finalWidth = expectedWidth.coerceAtLeast(1)
    val finalHeight = expectedHeight.coerceAtLeast(1)

    val resizedBitmap = Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
    // Callers must use the returned bitmap, since the original may now be recycled.
    if (generationId != resizedBitmap.generationId) {
        this.recycle()
    }
    return resizedBitmap
}

fun Bitmap.scale(maxWidth: Int): Bitmap {
    val expectedWidth = maxWidth
    // For example 1000x500 scaled to width 400 becomes 400x200.
    val expectedHeight = (expectedWidth.toFloat() / width * height).toInt()

    return Bitmap.createScaledBitmap(this, expectedWidth, expectedHeight, true)
}

fun Bitmap.scaleMaxSize(maxSize: Int): Bitmap {
    val bitmapRatio = width.toFloat() / height.toFloat()
    val expectedWidth: Int
    val expectedHeight: Int
    if (width > height) {
        expectedWidth = maxSize
        expectedHeight = (height.toFloat() / width * maxSize).toInt()
    } else {
        expectedWidth = (maxSize * bitmapRatio).toInt()
        expectedHeight = maxSize
    }

    return Bitmap.createScaledBitmap(this, expectedWidth, expectedHeight, true)
}

fun Bitmap.scale(width: Int, height: Int): Bitmap {
    return Bitmap.createScaledBitmap(this, width, height, true)
}
