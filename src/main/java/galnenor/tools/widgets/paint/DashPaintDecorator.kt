/*
 * After the wrapped decorator, Dash strokes get round caps and dashes as long as the stroke width
 * with gaps twice that; at width 10 the caps stretch each dash to about 20 and shrink each gap to
 * about 10.
 */
package galnenor.tools.widgets.paint

import android.graphics.DashPathEffect
import android.graphics.Paint

class DashPaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        when (style) {
            DrawingStyle.Dash -> {
                paint.apply {
                    strokeCap = Paint.Cap.ROUND
                    pathEffect = DashPathEffect(floatArrayOf(strokeWidth, 2 * strokeWidth), 0f)
                }
            }

            else -> {}
        }
    }

}
