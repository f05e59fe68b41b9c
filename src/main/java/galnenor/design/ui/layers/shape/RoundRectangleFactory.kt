/*
 * Adds a clockwise rounded rectangle that covers the box, using the roundness from the parameters
 * as the corner radius.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class RoundRectangleFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()
        if (width != 0 && height != 0) {
            // The same value is used for both the horizontal and the vertical radius, so a
            // roundness of 20 gives circular corners with a radius of 20.
            val roundness = parameters.roundness
            path.addRoundRect(
                0.toFloat(),
                0.toFloat(),
                width.toFloat(),
                height.toFloat(),
                roundness.toFloat(),
                roundness.toFloat(),
                Path.Direction.CW
            )
        }
    }
}
