/*
 * Draws a square saturation and value picker for one pure colour and turns touches into a colour.
 * Two progresses in 0..1 hold the indicator position: horizontal grows toward the left, where the
 * square is white, and vertical grows downward, where it is black. calculateCurrentColor mixes the
 * pure colour toward white by the horizontal progress, then scales the result toward black by the
 * vertical one, and every recompute is reported through onColorChange. Shaders are created from
 * layout sizes, and onDraw draws nothing until both exist. setPureColor only stores the colour, so
 * a setColor call must follow for it to take effect.
 */
package galnenor.tools.palette.ui.palette

import android.animation.ValueAnimator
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
import kotlin.math.max
import kotlin.math.min
import galnenor.tools.palette.R
import galnenor.tools.palette.ui.ArgbInfo
import galnenor.tools.palette.ui.argbInfo

internal class ColorPalette @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), View.OnTouchListener {


    /**
     * Corner radius of both gradient rectangles.
     */
    private val radius: Float = resources.getDimension(R.dimen.palette_radius)
    private val canvasPaint: Paint
    private val indicatorPaint: Paint
    private val indicatorBorderPaint: Paint
    /**
     * Stroke width of the indicator ring; also the unit of the margin that keeps the indicator
     * inside the view.
     */
    private val indicatorBorderSize: Float = resources.getDimension(R.dimen.medium_border_width)
    /**
     * Scale on the indicator radius, animated between 1 at rest and 2 while pressed.
     */
    private var indicatorSizeFactor: Float = 1f

    /**
     * Last computed colour; during setColor it briefly holds the raw input.
     */
    @ColorInt
    private var currentColor: Int = Color.RED

    /**
     * Colour at the right edge of the horizontal gradient; the base for every computed colour.
     */
    @ColorInt
    private var pureColor: Int = Color.RED
    /**
     * Rebuilt on each colour change, since it ends in pureColor.
     */
    private var horizontalGradient: Shader? = null
    /**
     * Created once in onLayout; it does not depend on the colour.
     */
    private var verticalGradient: Shader? = null
    private var isTouching = false
    /**
     * Only one size animation runs at a time; starting a new one cancels the previous one.
     */
    private var animator: ValueAnimator? = null


    /**
     * 0 at the top, with no darkening, and 1 at the bottom, which gives black.
     */
    private var verticalProgress: Float = 0f
    /**
     * 0 at the right edge, giving the pure colour, and 1 at the left edge, which gives white.
     */
    private var horizontalProgress: Float = 0f
    /**
     * Used as the indicator radius and as the inset of the drawn square, half on each side.
     */
    private val indicatorSize: Float = resources.getDimension(R.dimen.palette_indicator_size)

    /**
     * Called on every recompute, programmatic setColor included.
     */
    internal var onColorChange: ((color: Int) -> Unit) = { }

    init {
        setOnTouchListener(this)
        canvasPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }

        indicatorPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            color = currentColor
            setShadowLayer(12f, 0f, 0f, Color.BLACK)
        }

        indicatorBorderPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            strokeWidth = indicatorBorderSize
            color = Color.WHITE
        }
    }

    /**
     * Per channel this is (c + (255 - c) * h) * (1 - v), truncated and clamped. Example: pure red
     * (255, 0, 0) with h = 0.5 and v = 0.5 gives red 127.5 -> 127 and green and blue 63.75 -> 63,
     * so (127, 63, 63).
     */
    @ColorInt
    private fun calculateCurrentColor(
        horizontalProgress: Float,
        verticalProgress: Float
    ): Int {
        val argbInfo: ArgbInfo = pureColor.argbInfo
        val r: Int =
            (argbInfo.red + ((255 - argbInfo.red) * horizontalProgress) - ((argbInfo.red + ((255 - argbInfo.red) * horizontalProgress)) * verticalProgress)).toInt()
                .coerceIn(0, 255)
        val g: Int =
            (argbInfo.green + ((255 - argbInfo.green) * horizontalProgress) - ((argbInfo.green + ((255 - argbInfo.green) * horizontalProgress)) * verticalProgress)).toInt()
                .coerceIn(0, 255)
        val b: Int =
            (argbInfo.blue + ((255 - argbInfo.blue) * horizontalProgress) - ((argbInfo.blue + ((255 - argbInfo.blue) * horizontalProgress)) * verticalProgress)).toInt()
                .coerceIn(0, 255)
        return Color.rgb(r, g, b)
    }

    private fun enlargeIcon() {
        animator?.cancel()
        // Starts from the current factor, so a press during a running shrink grows from where it
        // is; each frame redraws.
        animator = ValueAnimator.ofFloat(indicatorSizeFactor, 2f).apply {
            addUpdateListener { updateValueAnimator ->
                indicatorSizeFactor = updateValueAnimator.animatedValue as Float
                invalidate()
            }
            duration = 100
            start()
        }
    }

    private fun invalidateGradients() {
        // Before the first measure the height is 0, and no shader is built.
        if (measuredHeight == 0)
            return
        // Both y values are equal, so the gradient runs purely along x, from white at 0 to
        // pureColor at the measured width.
        horizontalGradient = LinearGradient(
            0f,
            measuredHeight.toFloat(),
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            Color.WHITE,
            pureColor,
            Shader.TileMode.CLAMP
        )
    }

    private fun invalidatePaints() {
        indicatorPaint.color = currentColor
    }

    /**
     * Roughly inverts calculateCurrentColor: full saturation gives horizontal 0 and full value
     * gives vertical 0, so pure red lands at the top-right corner.
     */
    private fun invalidateProgresses() {
        val hsv = FloatArray(3)
        Color.colorToHSV(currentColor, hsv)
        horizontalProgress = 1 - hsv[1]
        verticalProgress = 1 - hsv[2]
    }

    /**
     * Orders the bounds, because coerceIn throws when the minimum exceeds the maximum, for example
     * when the view is narrower than six border widths.
     */
    private fun safeCoerceIn(value: Float, start: Float, end: Float): Float {
        return value.coerceIn(min(start, end), max(start, end))
    }

    fun setColor(@ColorInt color: Int, shouldResetProgress: Boolean = false) {
        // Without a reset the input is overwritten two lines down, so only pureColor and the kept
        // progresses decide the result.
        currentColor = color
        if (shouldResetProgress)
            invalidateProgresses()
        currentColor = calculateCurrentColor(horizontalProgress, verticalProgress)
        onColorChange(currentColor)
        invalidateGradients()
        invalidatePaints()
        invalidate()
    }

    /**
     * Touch path: the progresses come from the finger position and the colour follows from them.
     */
    private fun setCurrentProgress(horizontalProgress: Float, verticalProgress: Float) {
        this.horizontalProgress = horizontalProgress
        this.verticalProgress = verticalProgress
        currentColor = calculateCurrentColor(horizontalProgress, verticalProgress)
        onColorChange(currentColor)
        invalidateGradients()
        invalidatePaints()
        invalidate()
    }

    private fun shrinkIcon() {
        animator?.cancel()
        // Animates back to 1 from wherever the enlarge animation got to.
        animator = ValueAnimator.ofFloat(indicatorSizeFactor, 1f).apply {
            addUpdateListener { updateValueAnimator ->
                indicatorSizeFactor = updateValueAnimator.animatedValue as Float
                invalidate()
            }
            duration = 100
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shaders exist only after layout; until then nothing is drawn.
        val horizontal = horizontalGradient ?: return
        val vertical = verticalGradient ?: return
        if (width == 0 || height == 0)
            return

        // The square is inset by half the indicator size from the padding.
        val left = paddingLeft + indicatorSize / 2
        val top = paddingTop + indicatorSize / 2
        val right = width - paddingRight - indicatorSize / 2
        val bottom = height - paddingBottom - indicatorSize / 2

        canvasPaint.shader = horizontal
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, canvasPaint)

        val leftO = paddingLeft + indicatorSize / 2
        val topO = paddingTop + indicatorSize / 2
        val rightO = width - paddingRight - indicatorSize / 2
        val bottomO = height - paddingBottom - indicatorSize / 2

        // The transparent-to-black shader is painted over the white-to-colour square, darkening it
        // downward in the same way as the vertical term of calculateCurrentColor.
        canvasPaint.shader = vertical

        canvas.drawRoundRect(leftO, topO, rightO, bottomO, radius, radius, canvasPaint)


        // Spans the full view width, not the inset square, clamped 3 border widths from each edge.
        // Example: width 300, border 4 and h = 0 give 296 + 2 = 298, clamped to 288.
        val indicatorX =
            safeCoerceIn(
                ((1 - horizontalProgress) * (width.toFloat() - indicatorBorderSize) + indicatorBorderSize / 2),
                indicatorBorderSize * 3,
                (width - indicatorBorderSize * 3).coerceAtLeast(indicatorBorderSize * 3)
            ).coerceAtLeast(1f)
        val indicatorY =
            safeCoerceIn(
                (verticalProgress * (height.toFloat() - indicatorBorderSize) + indicatorBorderSize / 2),
                indicatorBorderSize * 3,
                (height - indicatorBorderSize * 3).coerceAtLeast(indicatorBorderSize * 3)
            ).coerceAtLeast(1f)

        // Fill and ring share the same radius, doubled at the peak of a press.
        canvas.drawCircle(
            indicatorX,
            indicatorY,
            indicatorSize * indicatorSizeFactor,
            indicatorPaint
        )

        // Same position as the fill so the white ring is drawn over its edge.
        val indicatorBX =
            safeCoerceIn(
                ((1 - horizontalProgress) * (width.toFloat() - indicatorBorderSize) + indicatorBorderSize / 2),
                indicatorBorderSize * 3,
                (width - indicatorBorderSize * 3)
            ).coerceAtLeast(1f)
        val indicatorBY =
            safeCoerceIn(
                (verticalProgress * (height.toFloat() - indicatorBorderSize) + indicatorBorderSize / 2),
                indicatorBorderSize * 3,
                (height - indicatorBorderSize * 3)
            ).coerceAtLeast(1f)

        canvas.drawCircle(
            indicatorBX,
            indicatorBY,
            indicatorSize * indicatorSizeFactor,
            indicatorBorderPaint
        )
    }

    /**
     * Shaders are created only while null, so later layout changes keep the existing ones.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            if (horizontalGradient == null)
                invalidateGradients()
            if (verticalGradient == null)
                verticalGradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    (bottom - top).toFloat(),
                    Color.TRANSPARENT,
                    Color.BLACK,
                    Shader.TileMode.CLAMP
                )
        }
    }

    /**
     * Forces a square whose side is the smaller size: a 400 by 300 offer measures 300 by 300; a
     * 300 by 400 offer keeps width 300 for both sides.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (width > height)
            width = height
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        )
    }

    /**
     * A press enlarges the indicator, and any later non-move event shrinks it. Every event,
     * up included, sets the colour; x is inverted so the left edge is white.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only a down outside a gesture starts the grow animation, so repeated downs do not
        // restart it.
        if (!isTouching && event?.action == MotionEvent.ACTION_DOWN) {
            enlargeIcon()
        } else if (isTouching && event?.action != MotionEvent.ACTION_MOVE) {
            shrinkIcon()
        }
        // True while pressed or moving, so the next down or the end of a gesture is detected by comparison.
        isTouching = event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE

        // Progress values are fractions of the view size
        setCurrentProgress(
            1 - safeCoerceIn((event?.x ?: 0f) / width, 0f, 1f),
            safeCoerceIn((event?.y ?: 0f) / height, 0f, 1f)
        )
        // Consuming the event keeps the moves and the up of this gesture coming to this listener.
        return true
    }

    /**
     * No redraw or callback here; the next setColor recomputes the colour and the horizontal
     * gradient from the new value.
     */
    fun setPureColor(@ColorInt pureColor: Int) {
        this.pureColor = pureColor
    }
}
