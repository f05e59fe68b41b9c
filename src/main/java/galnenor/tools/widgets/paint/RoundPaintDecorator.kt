/*
 * Calls the wrapped decorator first; only for Round does it then set round caps and round joins,
 * softening stroke ends and corners.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint

class RoundPaintDecorator(private val decorator: PaintDecorator) : PaintDecorator {
    override fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float) {
        decorator.applyStyle(paint, style, color, strokeWidth)
        if (style != DrawingStyle.Round) return

        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }
}
