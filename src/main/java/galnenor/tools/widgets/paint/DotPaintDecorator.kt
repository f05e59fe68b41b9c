/*
 * After the wrapped decorator, Dot strokes get round caps and 2-pixel dashes with gaps of twice
 * the stroke width, so at width 10 each dash becomes a round dot about 12 across with about 10
 * between dots.
 */
package galnenor.tools.widgets.paint

import android.graphics.DashPathEffect
import android.graphics.Paint

class DotPaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        when (style) {
            DrawingStyle.Dot -> {
                paint.apply {
                    strokeCap = Paint.Cap.ROUND
                    pathEffect = DashPathEffect(floatArrayOf(2f, strokeWidth * 2), 0f)
                }
            }

            else -> {}
        }
    }

}
