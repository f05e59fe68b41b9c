/*
 * A horizontal hue picker. A touch's x position becomes a progress fraction from 0 to 1, which is
 * turned into a color and passed to onColorChange. setColor goes the other way, from a color to a
 * position, and does not notify. currentProgress, currentColor and indicatorPaint.color are kept
 * in step only through setCurrentProgress. onLayout builds the gradient once, and until then
 * onDraw draws nothing; after that it draws a rounded bar with a circular indicator filled with
 * the current color.
 */
package galnenor.tools.palette.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import galnenor.base.util.getHue
import galnenor.tools.palette.R
import galnenor.tools.palette.ui.PINK
import galnenor.tools.palette.ui.hueToColor

/**
 * View to select hue (users can set color by touches).
 **/
class HueSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet), View.OnTouchListener {

    /**
     * Function that will be triggered when user change color.
     * Default implementation will discard all calls. This function must be changed if color seek bar
     * will be used.
     */
    var onColorChange: (color: Int) -> Unit = { }

    /**
     * Gradient stops spaced evenly from left to right, ending on the color it starts with so that
     * both ends of the bar match.
     */
    private val colors = intArrayOf(
        Color.RED,
        PINK,
        Color.BLUE,
        Color.CYAN,
        Color.GREEN,
        Color.YELLOW,
        Color.RED
    )

    private val radius: Float = context.resources.getDimension(R.dimen.palette_radius)
    private val indicatorBorderSize = context.resources.getDimension(R.dimen.medium_border_width)

    private var currentColor: Int = Color.RED
    private var currentProgress: Float = 0f

    private var horizontalGradient: Shader? = null

    private val indicatorSize = context.resources.getDimension(R.dimen.palette_indicator_size)
    private val indicatorSizeCenter = indicatorSize / 2
    private val indicatorBorderSizeCenter = indicatorBorderSize / 2

    private val canvasPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
    }

    private val indicatorPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        color = currentColor
        setShadowLayer(12f, 0f, 0f, Color.BLACK)
    }

    private val indicatorBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = indicatorBorderSize
        color = Color.WHITE
    }

    /**
     * Progress runs opposite to hue, and toInt truncates: 0 gives hue 360, 0.25 gives 270, and 1
     * gives 0.
     */
    private fun calculateCurrentColor(progress: Float): Int =
        (360f - progress * 360f).toInt().hueToColor()

    /**
     * Inverse of calculateCurrentColor when the hue is in degrees, so hue 90 gives 0.75.
     */
    private fun calculateProgressByColor(color: Int): Float = 1f - color.getHue() / 360f

    private fun setCurrentProgress(progress: Float, shouldNotifyReceivers: Boolean) {
        // Clamping keeps touches left of the view or past its width at 0 or 1.
        currentProgress = progress.coerceIn(0f, 1f)
        currentColor = calculateCurrentColor(currentProgress)
        indicatorPaint.color = currentColor
        // Only touches pass true, so a color set through setColor does not call back into
        // onColorChange.
        if (shouldNotifyReceivers) onColorChange(currentColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until onLayout has created the gradient.
        val shader = horizontalGradient ?: return

        // The bar starts half an indicator inside the left padding and ends half an indicator
        // before the right padding.
        val gradientStartX = paddingLeft + indicatorSize - indicatorSizeCenter
        val gradientStartY = paddingTop + indicatorSizeCenter
        val gradientEndX = width - paddingRight - indicatorSizeCenter
        val gradientStopY = paddingLeft + 2 * indicatorSize

        val radius: Float = this.radius

        val paint: Paint = canvasPaint
        paint.shader = shader

        canvas.drawRoundRect(
            /* left = */ gradientStartX,
            /* top = */ gradientStartY,
            /* right = */ gradientEndX,
            /* bottom = */ gradientStopY,
            /* rx = */ radius,
            /* ry = */ radius,
            /* paint = */ paint
        )

        // Progress is scaled across the width minus the border and then clamped; with width 200
        // and border 4, progress 0 gives 4, clamped to 8, and progress 1 gives 196, clamped to
        // 192.
        val centerLineX = (indicatorBorderSize
                + currentProgress * (width - 2 * indicatorBorderSize))
            .coerceIn(2 * indicatorBorderSize, width - 2 * indicatorBorderSize)
        val centerLineY = indicatorSize + indicatorBorderSizeCenter

        // The fill is drawn first so the white border stroke of the same circle sits on top of it.
        canvas.drawCircle(
            /* cx = */ centerLineX,
            /* cy = */ centerLineY,
            /* radius = */ indicatorSize,
            /* paint = */ indicatorPaint
        )

        canvas.drawCircle(
            /* cx = */ centerLineX,
            /* cy = */ centerLineY,
            /* radius = */ indicatorSize,
            /* paint = */ indicatorBorderPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The gradient is built only once and spans the first laid-out width; later layouts reuse
        // it.
        if (changed && horizontalGradient == null) {
            horizontalGradient = LinearGradient(
                0f,
                bottom.toFloat(),
                (right - left).toFloat(),
                bottom.toFloat(),
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // x divided by width gives the progress, and a null event counts as x 0; returning true
        // consumes every event.
        setCurrentProgress((event?.x ?: 0f) / width, true)
        return true
    }

    fun setColor(color: Int) {
        setCurrentProgress(calculateProgressByColor(color), false)
    }

    init {
        // The view listens to its own touches.
        setOnTouchListener(this)
    }
}
