/*
 * Wraps another PaintDecorator and lets it style the paint first; only for Erase does it then add
 * a round cap and a CLEAR transfer mode.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class ErasePaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        if (style != DrawingStyle.Erase) return

        paint.strokeCap = Paint.Cap.ROUND
        // CLEAR turns every pixel the stroke touches transparent instead of painting color.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.alpha = 0
        paint.color = 0
    }
}
