package galnenor.design.ui.layers.shape

import android.graphics.Path

internal class StarFactory : ShapeFactory() {
    override fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    ) {
        path.reset()
        // A zero-size box leaves the reset path empty, and callers treat that as "draw nothing".
        if (width == 0 || height == 0) return
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        // Every vertex is a fraction of the box, so the star stretches with the aspect ratio. For
        // a 100x200 box, the top is (50,0) and the left arm tip is (0,76).
        path.moveTo(
            0.5f * widthF,
            0f
        ) // First point of the star (50% of width, top of the block)
        path.lineTo(0.34f * widthF, 0.31f * heightF)
        path.lineTo(
            0f,
            0.38f * heightF
        )

        path.lineTo(0.24f * widthF, 0.64f * heightF)
        path.lineTo(
            0.16f * widthF,
            heightF
        ) // Lower point of the middle branch (100% height, 16% width)
        path.lineTo(
            0.5f * widthF,
            0.84f * heightF
        ) // Lower center point (84% height, 50% width)

        path.lineTo(
            0.84f * widthF,
            heightF
        ) // Lower point (100% height, 84% width)

        path.lineTo(0.76f * widthF, 0.64f * heightF)

        path.lineTo(widthF, 0.38f * heightF)
        path.lineTo(0.66f * widthF, 0.31f * heightF)
        path.lineTo(
            0.5f * widthF,
            0f
        ) // Return to the starting point (top of the star)
        path.close() // Close the star path
    }
}
