/*
 * Adds a clockwise rectangle covering the whole box, or leaves the path empty when either side is
 * zero.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class RectangleFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()
        if (width != 0 && height != 0) {
            // addRect adds its own closed contour, so no close() call follows.
            path.addRect(
                0.toFloat(),
                0.toFloat(),
                width.toFloat(),
                height.toFloat(),
                Path.Direction.CW
            )
        }
    }
}
