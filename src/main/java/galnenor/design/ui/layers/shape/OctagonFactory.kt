/*
 * Builds an octagon by cutting off each corner of the box at a quarter of the width and a quarter
 * of the height.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class OctagonFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            // For a 100×100 box the straight sides are 50 long and the cut sides about 35, so the
            // octagon is not regular.
            path.moveTo(width / 4f, 0.toFloat())
            path.lineTo(width / 4f * 3, 0.toFloat())
            path.lineTo(width.toFloat(), height / 4f)
            path.lineTo(width.toFloat(), 3 * (height / 4f))
            path.lineTo(width / 4f * 3, height.toFloat())
            path.lineTo(width / 4f, height.toFloat())
            path.lineTo(0.toFloat(), 3 * (height / 4f))
            path.lineTo(0.toFloat(), height / 4f)
            path.close()
        }
    }
}
