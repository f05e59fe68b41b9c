package galnenor.tools.palette.ui.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * Shows the colour the palette opened with (left half) beside the colour being picked (right half).
 */
class ColorChangePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val latestPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    fun updateLatestColor(@ColorInt color: Int) {
        latestPaint.color = color
        invalidate()
    }

    fun updateCurrentColor(@ColorInt newColor: Int) {
        currentPaint.color = newColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = width / 2f
        canvas.drawRect(0f, 0f, half, height.toFloat(), latestPaint)
        canvas.drawRect(half, 0f, width.toFloat(), height.toFloat(), currentPaint)
    }
}
