/*
 * Calls the wrapped decorator first; only for Square does it then set square caps and mitered
 * joins, giving sharp ends and corners.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint

class SquarePaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        if (style != DrawingStyle.Square) return

        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeJoin = Paint.Join.MITER
    }
}
