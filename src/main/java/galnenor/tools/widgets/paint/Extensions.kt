/*
 * Computes the area a list of strokes covers, padded by half their stroke width and clamped to the
 * view, and drops alpha from a color.
 */
package galnenor.tools.widgets.paint

import android.graphics.Color
import android.graphics.RectF

fun List<DrawingPaint>.drawingArea(width: Int, height: Int): RectF {
    return if (isEmpty()) {
        RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
        )
    } else {

        // Left and top come from start points, right and bottom from end points; e.g. start x 3
        // with width 10 gives -2, clamped to 0.
        val left = this.minOf { it.startPoint.x - (it.strokeWidth / 2f) }.coerceAtLeast(0f)
        val top = this.minOf { it.startPoint.y - (it.strokeWidth / 2f) }.coerceAtLeast(0f)
        val right =
            this.maxOf { it.endPoint.x + (it.strokeWidth / 2f) }.coerceAtMost(width.toFloat())
        val bottom =
            this.maxOf { it.endPoint.y + (it.strokeWidth / 2f) }.coerceAtMost(height.toFloat())
        RectF(left, top, right, bottom)
    }
}

fun Int.toRGB(): Int {
    // Rebuilding from red, green and blue alone yields a fully opaque color.
    return Color.rgb(Color.red(this), Color.green(this), Color.blue(this))
}
