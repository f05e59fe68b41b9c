/*
 * Lets the wrapped decorator style the paint first; only for Fill does it then switch to filled
 * shapes with a round cap.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint

class FillPaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        if (style != DrawingStyle.Fill) return

        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }
}
