package galnenor.base.domain.model

import android.graphics.Bitmap

/**
 * extension is the file extension without the dot.
 */
enum class PhotoFormat(val extension: String, val compressFormat: Bitmap.CompressFormat) {
    PNG("png", Bitmap.CompressFormat.PNG),
    JPEG("jpg", Bitmap.CompressFormat.JPEG),
    @Suppress("DEPRECATION")
    WEBP("webp", Bitmap.CompressFormat.WEBP);

    val isTransparent: Boolean get() = this != JPEG
}
