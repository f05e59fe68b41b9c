/*
 * Pairs a rendered bitmap with the position and size of the area it was cut from.
 */
package galnenor.tools.widgets.paint

import android.graphics.Bitmap

data class DrawingBitmapInfo(
    val xOffset: Int,
    val yOffset: Int,
    val width: Int,
    val height: Int,
    val bitmap: Bitmap,
)
