/*
 * Pairs a decoded Bitmap with the ExifInfo read alongside it.
 */
package galnenor.cropper.domain

import android.graphics.Bitmap

data class LoadedBitmap(
    val bitmapResult: Bitmap,
    val exifInfo: ExifInfo,
)
