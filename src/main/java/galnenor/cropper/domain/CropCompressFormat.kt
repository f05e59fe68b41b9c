/*
 * Maps the cropper's output format choices onto Android's Bitmap compression formats.
 */
package galnenor.cropper.domain

import android.graphics.Bitmap

enum class CropCompressFormat(val compressFormat: Bitmap.CompressFormat) {
    JPEG(Bitmap.CompressFormat.JPEG), PNG(Bitmap.CompressFormat.PNG), Webp(Bitmap.CompressFormat.WEBP)
}
