/*
 * Runs the wrapped decorator first, then for the Bevel style alone sets square caps and bevel
 * joins, so these override whatever the inner decorators set.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint

class BevelPaintDecorator(
    private val decorator: PaintDecorator
) : PaintDecorator {

    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)

        when (style) {
            DrawingStyle.Bevel -> {
                paint.strokeCap = Paint.Cap.SQUARE
                paint.strokeJoin = Paint.Join.BEVEL
            }

            else -> {}
        }
    }
}
