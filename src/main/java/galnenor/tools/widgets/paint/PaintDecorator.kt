/*
 * Contract for a chain of decorators that each prepare a Paint.
 */
package galnenor.tools.widgets.paint

import android.graphics.Paint

interface PaintDecorator {
    fun applyStyle(paint: Paint, style: DrawingStyle, color: Int, strokeWidth: Float)
}
