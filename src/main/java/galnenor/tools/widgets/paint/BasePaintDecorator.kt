package galnenor.tools.widgets.paint

import android.graphics.Paint

/**
 * Innermost decorator: resets what the style decorators change, then sets color and width.
 */
class BasePaintDecorator : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        paint.xfermode = null
        paint.maskFilter = null
        paint.pathEffect = null
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = color
        paint.strokeWidth = strokeWidth
    }
}
