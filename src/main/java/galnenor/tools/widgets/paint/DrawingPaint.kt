/*
 * One finished stroke: its path, the color, width and style it was drawn with, and its touch
 * bounding box corners.
 */
package galnenor.tools.widgets.paint

import android.graphics.Path
import android.graphics.PointF

data class DrawingPaint(
    val path: Path,
    val color: Int,
    val strokeWidth: Float,
    val style: DrawingStyle,
    val startPoint: PointF,
    val endPoint: PointF,
)
