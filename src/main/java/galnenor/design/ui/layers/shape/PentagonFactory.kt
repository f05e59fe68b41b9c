/*
 * Builds a five-sided outline with its apex at the top centre, its side corners at 2/5 of the
 * height, and its base inset by a fifth of the width from each side.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class PentagonFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            // For a 100×100 box the vertices are (50,0), (100,40), (80,100), (20,100) and (0,40).
            path.moveTo(width / 2f, 0.toFloat())
            path.lineTo(width.toFloat(), height / 5f * 2)
            path.lineTo(4 * (width / 5f), height.toFloat())
            path.lineTo(width / 5f, height.toFloat())
            path.lineTo(0.toFloat(), height / 5f * 2)
            path.close()
        }
    }
}
