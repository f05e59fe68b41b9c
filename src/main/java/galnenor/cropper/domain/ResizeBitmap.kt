/*
 * Pairs a scale factor with an optional bitmap, which defaults to null.
 */
package galnenor.cropper.domain

import android.graphics.Bitmap

data class ResizeBitmap(
    val scale: Float,
    val bitmap: Bitmap? = null,
)
