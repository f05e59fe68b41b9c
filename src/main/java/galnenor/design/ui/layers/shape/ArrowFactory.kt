/*
 * Builds a left-pointing arrow that fills the box, with a triangular head on the left half and a
 * half-height shaft on the right half.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class ArrowFactory : ShapeFactory() {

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
            val x4: Float = width.toFloat()
            path.moveTo(0.toFloat(), y1)
            path.lineTo(x1, 0.toFloat())
            // For a 200×100 box the tip is (0,50), the head spans x 0 to 100, and the shaft runs
            // from y 25 to 75 out to x 200.
            path.lineTo(x1, y1 / 2)
            path.lineTo(x4, y1 / 2)
            path.lineTo(x4, y1 / 2 + y1)
            path.lineTo(x1, y1 / 2 + y1)
            path.lineTo(x1, height.toFloat())
            path.lineTo(0.toFloat(), y1)
            path.close()
        }
    }
}
