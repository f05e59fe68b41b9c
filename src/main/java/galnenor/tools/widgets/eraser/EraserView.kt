/*
 * Draws a movable eraser shape over the view: a translucent fill over either the outside or the
 * inside of the shape, then the shape's outline, optionally blurred. Setters that change geometry
 * rebuild both cached paths through updateAreaPath and then invalidate, and onDraw only reads
 * those paths. A single-finger drag recenters the shape. The mode decides whether the fill opacity
 * follows the color's alpha.
 */
package galnenor.tools.widgets.eraser

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.MaskFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import galnenor.tools.ruler.R
import galnenor.tools.widgets.paint.toRGB
import kotlin.math.max

class EraserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val borderWidth = resources.getDimension(R.dimen.default_border_width)
    private val paint: Paint
    private val areaPath = Path()
    private val eraserPath = Path()
    /**
     * Bounds in view pixels. The default 200 by 200 square with roundness 100 makes isCircle true,
     * so the shape starts as an oval.
     */
    private var rect = RectF(100f, 100f, 300f, 300f)
    private var blurEffect: MaskFilter? = null
    private var eraserMode: EraserMode = EraserMode.Erase
    /**
     * Alpha from 0 to 255, used only for the area fill; both outline draws reset alpha to 255.
     */
    private var paintOpacity: Int = 50

    init {
        paint = Paint().apply {
            color = Color.BLUE
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    /**
     * A corner radius of at least half the longer side switches the shape to an oval: a 200 by 120
     * rect needs roundness 100 or more.
     */
    fun isCircle() = roundness >= max(rect.width(), rect.height()) / 2

    override fun onDraw(canvas: Canvas) {

        canvas.save()

        // Store the paint's color before changing it
        val originalPaintColor = paint.color

        // Fill the area with the current opacity (50 in Erase mode, the color's alpha in Calligraphy mode)
        paint.apply {
            maskFilter = null
            style = Paint.Style.FILL
            // Setting alpha overwrites the color's alpha channel, so the color is saved first and
            // restored afterwards.
            alpha = paintOpacity
        }
        canvas.drawPath(areaPath, paint)

        // Draw the eraser outline with the opaque original color
        paint.apply {
            maskFilter = null
            style = Paint.Style.STROKE
            alpha = 255
            color = originalPaintColor.toRGB()
        }
        canvas.drawPath(eraserPath, paint)

        // Draw the blur effect
        blurEffect?.let { effect ->
            paint.apply {
                maskFilter = effect
                style = Paint.Style.STROKE
                alpha = 255
                color = originalPaintColor.toRGB()
            }
            canvas.drawPath(eraserPath, paint)
        }

        // Restore the paint's original color
        paint.color = originalPaintColor

        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            updateAreaPath()
        }
    }

    private fun updateAreaPath() {
        // Before the first layout the size is zero, so the paths stay empty until onLayout reports
        // a change.
        if (width <= 0 || height <= 0) return
        // The paths are rebuilt from scratch, so the rotation below, around the shape's own
        // center, is absolute rather than added to the previous one.
        eraserPath.reset()
        areaPath.reset()
        areaPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (isCircle()) {
            eraserPath.addOval(rect, Path.Direction.CW)
        } else {
            eraserPath.addRoundRect(rect, roundness, roundness, Path.Direction.CW)
        }
        eraserPath.rotate(eraserRotation, RectF(), Matrix())
        // When isOuter is set, the fill covers everything except the shape; otherwise only the
        // shape's interior is filled.
        if (isOuter) {
            areaPath.op(eraserPath, Path.Op.DIFFERENCE)
        } else {
            areaPath.op(eraserPath, Path.Op.INTERSECT)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for DOWN and the other single-pointer actions keeps MOVE events arriving.
        if (event.pointerCount > 1) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            // Centers the rect on the finger: with center (200, 200) and a touch at (250, 180),
            // the rect shifts by (50, -20).
            rect.offset(event.x - rect.centerX(), event.y - rect.centerY())
            updateAreaPath()
            invalidate()
            return true
        }
        return true
    }

    var eraserColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            // In Erase mode the fill opacity is kept as it was; only Calligraphy mode takes the
            // new color's alpha.
            paintOpacity = if (eraserMode == EraserMode.Calligraphy) {
                Color.alpha(value)
            } else {
                paintOpacity
            }
            invalidate()
        }

    fun setEraserMode(mode: EraserMode) {
        eraserMode = mode
        paintOpacity = when (eraserMode) {
            EraserMode.Erase -> 50
            EraserMode.Calligraphy -> Color.alpha(paint.color)
        }
        invalidate()
    }

    var eraserRotation: Float = 0f
        set(rotation) {
            field = rotation
            updateAreaPath()
            invalidate()
        }

    fun setEraserPosition(x: Float, y: Float) {
        // Shifts the rect by (x, y) from its current corner: a left edge of 100 with x of 20 gives
        // 120.
        rect.offsetTo(rect.left + x, rect.top + y)
        updateAreaPath()
        invalidate()
    }

    val eraserX: Float
        get() = rect.left
    val eraserY: Float
        get() = rect.top

    var isOuter: Boolean = false
        set(value) {
            field = value
            updateAreaPath()
            invalidate()
        }

    var roundness: Float = 100f
        set(value) {
            field = value
            updateAreaPath()
            invalidate()
        }

    var blur: Float = 0f
        set(value) {
            field = value
            // Only the outline's mask filter changes, so the paths need no rebuild; a value of
            // zero or less removes the blur.
            blurEffect = if (value > 0) BlurMaskFilter(value, BlurMaskFilter.Blur.NORMAL) else null
            invalidate()
        }

    var eraserWidth: Float
        get() = rect.width()
        set(width) {
            // Keeps the left edge fixed and moves the right edge; eraserHeight likewise keeps the
            // top edge fixed.
            rect.right = rect.left + width
            updateAreaPath()
            invalidate()
        }

    var eraserHeight: Float
        get() = rect.height()
        set(height) {
            rect.bottom = rect.top + height
            updateAreaPath()
            invalidate()
        }
}
