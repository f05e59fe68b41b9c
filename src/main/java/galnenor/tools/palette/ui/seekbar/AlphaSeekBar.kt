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
import androidx.annotation.ColorInt
import galnenor.tools.palette.R

/**
 * View to select the opacity of a colour (users can set it by touches); progress 0 is
 * transparent, 1 opaque.
 **/
class AlphaSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet), View.OnTouchListener {

    private var onColorChange: (color: Int) -> Unit = { }
    private var onAlphaChange: (alpha: Float) -> Unit = { }

    private val radius: Float = context.resources.getDimension(R.dimen.palette_radius)
    private val indicatorBorderSize = context.resources.getDimension(R.dimen.medium_border_width)
    private val indicatorSize = context.resources.getDimension(R.dimen.palette_indicator_size)
    private val indicatorSizeCenter = indicatorSize / 2

    /** The colour without its alpha. */
    private var pureColor: Int = Color.BLACK
    private var currentProgress: Float = 1f

    private val canvasPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
    }

    private val indicatorPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        setShadowLayer(12f, 0f, 0f, Color.BLACK)
    }

    private val indicatorBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = indicatorBorderSize
        color = Color.WHITE
    }

    init {
        setOnTouchListener(this)
    }

    @ColorInt
    fun getColor(): Int = Color.argb(
        (currentProgress * 255).toInt(),
        Color.red(pureColor),
        Color.green(pureColor),
        Color.blue(pureColor)
    )

    /**
     * Takes the colour's alpha as the new opacity only when applyAlpha is true; listeners hear the
     * colour with the bar's opacity.
     */
    fun setColor(@ColorInt color: Int, applyAlpha: Boolean) {
        pureColor = color or 0xFF000000.toInt()
        if (applyAlpha) currentProgress = Color.alpha(color) / 255f
        onColorChange(getColor())
        invalidate()
    }

    fun setOpacity(alpha: Float) {
        currentProgress = alpha.coerceIn(0f, 1f)
        onColorChange(getColor())
        invalidate()
    }

    fun setOnColorChange(action: (color: Int) -> Unit) {
        onColorChange = action
    }

    fun setOnAlphaChange(action: (alpha: Float) -> Unit) {
        onAlphaChange = action
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = paddingLeft + indicatorSizeCenter
        val endX = width - paddingRight - indicatorSizeCenter
        canvasPaint.shader = LinearGradient(
            startX, 0f, endX, 0f,
            pureColor and 0x00FFFFFF, pureColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(
            startX, paddingTop + indicatorSizeCenter, endX, paddingTop + 2 * indicatorSize,
            radius, radius, canvasPaint
        )

        val centerX = (indicatorBorderSize + currentProgress * (width - 2 * indicatorBorderSize))
            .coerceIn(2 * indicatorBorderSize, width - 2 * indicatorBorderSize)
        val centerY = indicatorSize + indicatorBorderSize / 2
        indicatorPaint.color = getColor()
        canvas.drawCircle(centerX, centerY, indicatorSize, indicatorPaint)
        canvas.drawCircle(centerX, centerY, indicatorSize, indicatorBorderPaint)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        currentProgress = ((event?.x ?: 0f) / width).coerceIn(0f, 1f)
        onAlphaChange(currentProgress)
        onColorChange(getColor())
        invalidate()
        return true
    }
}
