/*
 * Builds a diamond whose four corners sit at the midpoints of the box edges, starting at the top
 * centre.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class DiamondFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            val x1: Float = width / 2f
            val y1: Float = height / 2f
            val y2: Float = height.toFloat()
            val x2: Float = width.toFloat()
            // For a 100×60 box the corners are (50,0), (100,30), (50,60) and (0,30).
            path.moveTo(width / 2f, 0.toFloat())
            path.lineTo(x2, y1)
            path.lineTo(x1, y2)
            path.lineTo(0.toFloat(), y1)
            path.close()
        }
    }
}
