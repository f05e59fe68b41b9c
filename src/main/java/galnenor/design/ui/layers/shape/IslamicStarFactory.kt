/*
 * Builds an eight-pointed star from the combined outline of two figures: a square inset 15% from
 * each side of the box, and a diamond whose points touch the midpoints of the box edges.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class IslamicStarFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            val x0 = width.toFloat() / 2f
            val y0 = height.toFloat() / 2f
            val x1 = width.toFloat() * 0.35f
            val y1 = height.toFloat() * 0.15f
            val x2 = width.toFloat() * 0.15f
            val y2 = height.toFloat() * 0.35f
            val y3 = height.toFloat() * 0.65f
            val y4 = height.toFloat() * 0.85f
            val x4 = width.toFloat() * 0.65f
            val x5 = width.toFloat() * 0.85f
            // Each diamond edge crosses the inset square at 35% or 65%, because on the top-left
            // edge the width and height fractions add up to 0.5, and 0.5 minus 0.15 is 0.35; for a
            // 100×100 box the path begins (50,0), (35,15), (15,15).
            path.moveTo(x0, 0.toFloat())
            path.lineTo(x1, y1)
            path.lineTo(x2, y1)
            path.lineTo(x2, y2)
            path.lineTo(0.toFloat(), y0)
            path.lineTo(x2, y3)
            path.lineTo(x2, y4)
            path.lineTo(x1, y4)
            path.lineTo(x0, height.toFloat())
            path.lineTo(x4, y4)
            path.lineTo(x5, y4)
            path.lineTo(x5, y3)
            path.lineTo(width.toFloat(), y0)
            path.lineTo(x5, y2)
            path.lineTo(x5, y1)
            path.lineTo(x4, y1)
            // The path is already back at its start here, so close() only marks the contour as
            // closed.
            path.lineTo(x0, 0.toFloat())
            path.close()

        }
    }
}
