/*
 * Builds an isosceles triangle that fills the given box, with its apex at the top center and its
 * base along the bottom edge.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class TriangleFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()
        // A zero width or height leaves the reset path empty.
        if (width == 0 || height == 0) return
        path.moveTo(width / 2f, 0f)
        path.lineTo((width).toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
    }
}
