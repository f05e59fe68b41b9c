/*
 * Shared stroke paints for layer borders, both with a width of getPx(2): a solid white one and a
 * dashed black one.
 */
package galnenor.design.ui.layers

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import galnenor.base.ui.util.getPx

val borderPaint = Paint().apply {
    strokeWidth = getPx(2).toFloat()
    color = Color.WHITE
    style = Paint.Style.STROKE
}
val dashedBorderPaint = Paint().apply {
    strokeWidth = getPx(2).toFloat()
    color = Color.BLACK
    style = Paint.Style.STROKE
    // Dashes of 20 on and 20 off, starting at phase 0.
    pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
}
