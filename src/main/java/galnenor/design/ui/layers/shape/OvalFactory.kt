/*
 * Builds an ellipse inscribed in the box from a single arc.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class OvalFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            // Moving first to the 0° point, where the arc begins, avoids drawing a joining line;
            // the 359° sweep leaves a 1° gap that close() bridges with a short straight line.
            path.moveTo(width.toFloat(), height / 2f)
            path.arcTo(
                0.toFloat(),
                0.toFloat(),
                width.toFloat(),
                height.toFloat(),
                0.toFloat(),
                359.toFloat(),
                false
            )
            path.close()
        }
    }
}
