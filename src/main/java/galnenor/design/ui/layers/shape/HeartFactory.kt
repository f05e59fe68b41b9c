/*
 * Builds a heart from four cubic curves mirrored about the vertical centre, with two rounded lobes
 * at the top and a point at the bottom centre.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class HeartFactory : ShapeFactory() {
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
            // The curves use DropFactory's fractions flipped vertically, except that the start and
            // end point is lowered to h/5 to form the notch between the lobes.
            path.moveTo(x0, y1 / 5)
            val x2 = 5 * x1 / 14
            path.cubicTo(
                x2,
                0.toFloat(),
                0.toFloat(),
                y1 / 15,
                x1 / 28,
                2 * y1 / 5
            )
            val x3 = 3 * x1 / 7
            val y3 = 5 * y1 / 6
            // For a 140×150 box the notch is at (70,30) and the lobes reach out to (5,60) and
            // (135,60); this curve ends at the bottom tip (70,150).
            path.cubicTo(
                x1 / 14,
                2 * y1 / 3,
                x3,
                y3,
                x0,
                y1
            )
            val x4 = 4 * x1 / 7
            path.cubicTo(
                x4,
                y3,
                13 * x1 / 14,
                2 * y1 / 3,
                27 * x1 / 28,
                2 * y1 / 5
            )
            path.cubicTo(
                x1,
                y1 / 15,
                9 * x1 / 14,
                0.toFloat(),
                x0,
                y1 / 5
            )
            path.close()
        }
    }
}
