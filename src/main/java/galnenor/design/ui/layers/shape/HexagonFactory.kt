/*
 * Builds a hexagon with points at the top and bottom centre, and vertical sides on the box edges
 * between a quarter and three quarters of the height.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class HexagonFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            // For a 100×80 box the vertices are (50,0), (100,20), (100,60), (50,80), (0,60) and
            // (0,20).
            path.moveTo(width / 2f, 0.toFloat())
            path.lineTo(width.toFloat(), height / 4f)
            path.lineTo(width.toFloat(), 3 * (height / 4f))
            path.lineTo(width / 2f, height.toFloat())
            path.lineTo(0.toFloat(), 3 * (height / 4f))
            path.lineTo(0.toFloat(), height / 4f)
            path.close()
        }
    }
}
