/*
 * Builds a plus sign by splitting the box into thirds, so each arm is one third wide and the
 * centre square covers the middle third in both directions.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class PlusFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            val x1: Float = width / 3f
            val y1: Float = height / 3f
            val x2: Float = width.toFloat()
            val x3 = x1 * 2
            val y2: Float = height.toFloat()
            val y3 = y1 * 2
            // The path traces all twelve corners, starting at the top-left of the upper arm; for a
            // 90×90 box the centre square spans 30 to 60, and close() draws the top edge of the
            // upper arm from (60,0) back to (30,0).
            path.moveTo(x1, 0.toFloat())
            path.lineTo(x1, y1)
            path.lineTo(0.toFloat(), y1)
            path.lineTo(0.toFloat(), y3)
            path.lineTo(x1, y3)
            path.lineTo(x1, y2)
            path.lineTo(x3, y2)
            path.lineTo(x3, y3)
            path.lineTo(x2, y3)
            path.lineTo(x2, y1)
            path.lineTo(x3, y1)
            path.lineTo(x3, 0.toFloat())
            path.close()
        }
    }
}
