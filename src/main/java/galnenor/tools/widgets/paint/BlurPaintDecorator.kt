/*
 * Runs the wrapped decorator first, then for the Blur style alone gives the paint round caps and a
 * normal blur mask of radius 10, softening stroke edges; other styles only delegate.
 */
package galnenor.tools.widgets.paint

import android.graphics.BlurMaskFilter
import android.graphics.Paint

class BlurPaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        when (style) {
            DrawingStyle.Blur -> {
                paint.apply {
                    strokeCap = Paint.Cap.ROUND
                    maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
                }
            }

            else -> {}
        }
    }
}
