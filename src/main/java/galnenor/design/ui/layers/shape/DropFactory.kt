/*
 * Builds a teardrop with a sharp tip at the top centre and a rounded base, using four cubic curves
 * mirrored about the vertical centre line.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class DropFactory : ShapeFactory() {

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
            // The path starts and ends at the bottom centre; this curve bulges out to the widest
            // left point at (w/28, 3h/5), which is (5,90) for a 140×150 box.
            path.moveTo(x0, y1)
            val x2 = 5 * x1 / 14
            path.cubicTo(
                x2,
                y1,
                0.toFloat(),
                14 * y1 / 15,
                x1 / 28,
                3 * y1 / 5
            )
            val x3 = 3 * x1 / 7
            val y3: Float = y1 / 6
            // The control points on either side of the tip at (x0, 0) are not in line with each
            // other, so the top is a corner rather than a smooth curve.
            path.cubicTo(
                x1 / 14,
                y1 / 3,
                x3,
                y3,
                x0,
                0.toFloat()
            )
            val x4 = 4 * x1 / 7
            path.cubicTo(
                x4,
                y3,
                13 * x1 / 14,
                y1 / 3,
                27 * x1 / 28,
                3 * y1 / 5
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
