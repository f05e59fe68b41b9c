/*
 * Contract for making a border bitmap from a source, color and size.
 */
package galnenor.design.ui.layers.bitmap

import android.graphics.Bitmap

interface BitmapBorderStrategy {
    suspend fun getBorderBitmap(
        bitmap: Bitmap,
        color: Int,
        size: Int,
    ): Bitmap?
}
