/*
 * Builds a paisley shape: a teardrop like DropFactory's, but with the tip pushed right to 5/6 of
 * the width and the sides reaching the box edges.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class PaisleyFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()

        if (width != 0 && height != 0) {
            val x1: Float = width.toFloat()
            val y1: Float = height.toFloat()
            val x0: Float = x1 / 2
            path.moveTo(x0, y1)
            val y2 = 3 * y1 / 5
            val x2 = 5 * x1 / 14
            path.cubicTo(
                x2,
                y1,
                0.toFloat(),
                14 * y1 / 15,
                0.toFloat(),
                y2
            )
            val x3 = 3 * x1 / 7
            val y3: Float = y1 / 6
            // This curve ends at the tip (x1/1.2, 0); for a 120×150 box the tip is (100,0), the
            // sides touch (0,90) and (120,90), and the base is at (60,150).
            path.cubicTo(
                0.toFloat(),
                y1 / 3,
                x3,
                y3,
                x1 / 1.2f,
                0.toFloat()
            )
            val x4 = 4 * x1 / 7
            // The first control point, at 4/7 of the width, lies left of the tip, so the curve
            // hooks back as it leaves the tip before sweeping out to the right edge.
            path.cubicTo(
                x4,
                y3,
                13 * x1 / 14,
                y1 / 3,
                x1,
                y2
            )
            path.cubicTo(
                x1,
                14 * y1 / 15,
                9 * x1 / 14,
                y1,
                x0,
                y1
            )
            path.close()
        }
    }
}
