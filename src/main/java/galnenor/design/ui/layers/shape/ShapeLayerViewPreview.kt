/*
 * Draws one shape layer as a custom View, with a path built by the ShapeFactory picked for the
 * current ShapeType and fitted inside the view's padding. Layer setters change the paints or the
 * shape parameters, then either rebuild the path through updatePath or recompute the padding
 * through updateViewSize. setPadding requests a new layout, and onLayout then rebuilds the path
 * for the new inner size. onDraw shifts the canvas by the padding, draws the optional outline and
 * then the main paint, and shifts back.
 */
package galnenor.design.ui.layers.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.dpToPx
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.ShapeOptionsLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.design.ui.negative

class ShapeLayerViewPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ShapeLayer, ColorLayer, ShapeOptionsLayer, OpacityLayer, VisibilityLayer {

    /**
     * Starts as Paisley; factory below is created from this value, so the two must change together
     * through setShape.
     */
    private var shape: ShapeType = ShapeType.Paisley

    private val path: Path = Path()

    private var drawType: ShapeDrawType = ShapeDrawType.Fill
    /**
     * Style and dash effect are read from drawType while it still holds Fill, so the main paint
     * starts as a filled shape.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        color = Color.BLACK
        style = drawType.drawStyle
        strokeWidth = 5f
        pathEffect = drawType.dashPathEffect
    }

    /**
     * Width 0 means onDraw skips the outline pass.
     */
    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 0f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val shadowPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        color = Color.BLACK
        style = Paint.Style.FILL_AND_STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Default roundness is 16 dp, converted to pixels once at construction.
     */
    private var shapeParameters: ShapeParameters = ShapeParameters(
        roundness = 16.dpToPx
    )

    private var factory = ShapeFactory.getFactory(shape)

    /**
     * Only swaps the factory; the caller must call updatePath to redraw.
     */
    private fun setShape(value: ShapeType) {
        shape = value
        factory = ShapeFactory.getFactory(shape)
    }

    private fun shadowPaddingLeft(): Int {
        return 0
    }

    private fun shadowPaddingTop(): Int {
        return 0
    }

    private fun shadowPaddingRight(): Int {
        return 0
    }

    private fun shadowPaddingBottom(): Int {
        return 0
    }

    /**
     * Path size is the view size minus padding, e.g. width 100 with padding 5 on each side gives
     * 90.
     */
    private fun updatePath() {
        path.reset()
        when (isInEditMode) {
            true -> factory.addShapeToPath(
                path,
                width - paddingLeft - paddingRight,
                height - paddingTop - paddingBottom,
                shapeParameters
            )
            else -> factory.addShapeToPath(
                path,
                (width - paddingLeft - paddingRight).coerceAtLeast(0),
                (height - paddingTop - paddingBottom).coerceAtLeast(0),
                shapeParameters
            )
        }
        invalidate()
    }

    private fun updateViewSize() {
        // Each side gets the main stroke width plus half the outline width, e.g. stroke 5 and
        // outline 0 give padding 5, so thick strokes are not clipped at the view edge.
        val basePadding = paint.strokeWidth.roundToInt()
        val strokePadding = (strokePaint.strokeWidth / 2f).roundToInt()
        setPadding(
            basePadding + strokePadding.coerceAtLeast(shadowPaddingLeft()).coerceAtLeast(0),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingTop()).coerceAtLeast(0),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingRight()).coerceAtLeast(0),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingBottom()).coerceAtLeast(0)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updatePath()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // An empty path, e.g. from a zero size, draws nothing.
        if (path.isEmpty) return
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

        // Outline is drawn first so the main paint covers its inner half.
        if (strokePaint.strokeWidth > 0) {
            canvas.drawPath(path, strokePaint)
        }
        canvas.drawPath(path, paint)

        // Undoes the padding shift so later drawing on this canvas is not offset.
        canvas.translate(paddingLeft.toFloat().negative(), paddingTop.toFloat().negative())
    }

    override fun setColorLayer(color: Int) {
        paint.color = color
        // Clears any shader so the new solid color is visible.
        if (paint.shader != null) {
            paint.shader = null
        }
        invalidate()
    }
    override val color: Int
        get() = paint.color

    override var layerShape: ShapeType
        get() = shape
        set(shape) {
            setShape(shape)
            updatePath()
        }

    /**
     * Maps 0–100 to view alpha 0–1, e.g. 50 becomes 0.5.
     */
    override var opacity: Float
        get() = this.alpha * 100f
        set(opacity) {
            this.alpha = (opacity / 100f)
        }

    override fun setRoundness(roundness: Int) {
        shapeParameters = shapeParameters.copy(roundness = roundness)
        updatePath()
    }

    override var shapeDrawType: ShapeDrawType
        get() = drawType
        set(drawType) {
            this.drawType = drawType
            paint.style = drawType.drawStyle
            shadowPaint.style = drawType.drawStyle
            // Switching to Fill resets the main width to 5, dropping any custom thickness; other
            // styles copy the main width to the shadow paint.
            if (drawType.drawStyle == Paint.Style.FILL) {
                shadowPaint.strokeWidth = 1f
                paint.strokeWidth = 5f
            } else {
                shadowPaint.strokeWidth = paint.strokeWidth
            }
            paint.pathEffect = drawType.dashPathEffect
            updateViewSize()
        }


    /**
     * Reported only for RoundRect; other shapes give null though the stored value is kept.
     */
    override val roundness: Int?
        get() = shapeParameters.roundness.takeIf {
            shape == ShapeType.RoundRect
        }

    /**
     * Reported only for stroke style; null for fill.
     */
    override val thickness: Int?
        get() = paint.strokeWidth.roundToInt().takeIf {
            drawType.drawStyle == Paint.Style.STROKE
        }

    override var isLayerVisible: Boolean
        get() = visibility == View.VISIBLE
        set(visible) {
            visibleIf(visible)
        }

    /**
     * Changes padding, so the path is rebuilt at the next layout.
     */
    override fun setThickness(thickness: Int) {
        paint.strokeWidth = thickness.toFloat()
        shadowPaint.strokeWidth = thickness.toFloat()
        updateViewSize()
    }
}
