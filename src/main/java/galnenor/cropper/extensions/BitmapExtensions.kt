package galnenor.cropper.extensions

import android.content.Context
import android.net.Uri
import com.yalantis.ucrop.util.BitmapLoadUtils
import com.yalantis.ucrop.util.EglUtils

/**
 * Bitmap limits of this device.
 */
object BitmapExtensions {
    /**
     * The largest side a bitmap may have: the GL texture limit when known, else 4096.
     */
    val maxBitmapSize: Int
        get() = EglUtils.getMaxTextureSize().takeIf { it > 0 } ?: 4096
}

/**
 * The EXIF orientation of the image at uri, or 0 when it can't be read.
 */
fun Context.getExifOrientation(uri: Uri): Int = BitmapLoadUtils.getExifOrientation(this, uri)

fun Int.exifToDegrees(): Int = BitmapLoadUtils.exifToDegrees(this)

fun Int.exifToTranslation(): Int = BitmapLoadUtils.exifToTranslation(this)
