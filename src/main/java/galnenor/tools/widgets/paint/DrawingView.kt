/*
 * Finger-drawing canvas with undo and redo. A down event starts a fresh path and bounding box,
 * moves extend both, and an up event stores them with the current color, width and style in the
 * committed list. Each draw restyles one shared Paint through the decorator chain per stroke, then
 * draws the stroke in progress on top, while getBitmap renders the strokes offscreen in color or
 * as a mask.
 */
package galnenor.tools.widgets.paint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Objects
import java.util.Stack

class DrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var strokeWidth: Float = 10f
    private var color: Int = Color.BLACK
    private var style: DrawingStyle = DrawingStyle.Fill
    /**
     * When set, getBitmap draws every stroke white on a black full-view background instead of in
     * its own colors; the on-screen drawing is unchanged.
     */
    private var isMask: Boolean = false
    private var undoRedoAction: (canUndo: Boolean, canRedo: Boolean) -> Unit = { _, _ -> }

    private var paint: Paint = Paint().apply {
        isFilterBitmap = true
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private var path: Path = Path()

    private val paths: ArrayList<DrawingPaint> = ArrayList()
    private val undoStack = Stack<DrawingPaint>()

    /**
     * Blur, Dash, Dot and Bevel call the decorator they wrap before styling, so their settings
     * override those of decorators nested inside them.
     */
    private var paintDecorator: PaintDecorator = FillPaintDecorator(
        BlurPaintDecorator(
            DashPaintDecorator(
                DotPaintDecorator(
                    ErasePaintDecorator(
                        BevelPaintDecorator(
                            SquarePaintDecorator(
                                RoundPaintDecorator(
                                    BasePaintDecorator()
                                )
                            )
                        )
                    )
                )
            )
        )
    )

    /**
     * A software layer renders mask filters such as the blur decorator's, which
     * hardware-accelerated drawing may not.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setStyle(style: DrawingStyle) {
        this.style = style
    }

    fun setIsMask(isMask: Boolean) {
        this.isMask = isMask
    }

    private fun drawPaths(canvas: Canvas, mask: Boolean = false) {
        // White replaces each stroke's color only when the mask flag is set and the caller asks
        // for a mask, as getBitmap does; onDraw never asks.
        val color = if (isMask && mask) Color.WHITE else null
        paths.forEach { drawingPath ->
            paintDecorator.applyStyle(paint, drawingPath.style, color ?: drawingPath.color, drawingPath.strokeWidth)
            canvas.drawPath(drawingPath.path, paint)
        }
        // The stroke in progress is drawn last, over the committed ones; after an up event it is
        // an empty path.
        paintDecorator.applyStyle(paint, style, color ?: this.color, strokeWidth)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Starting a new stroke discards the redo history.
                undoStack.clear()
                undoRedoChanged()
                updatePoints(event.x, event.y, true)
                path.reset()
                path.moveTo(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                updatePoints(event.x, event.y, false)
                path.lineTo(event.x, event.y)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // The stored stroke keeps references to this path and both points, so fresh
                // objects replace them; reusing them would change the stored stroke on the next
                // touch.
                paths.add(DrawingPaint(path, color, strokeWidth, style, startPoint, endPoint))
                path = Path()
                startPoint = PointF(0f, 0f)
                endPoint = PointF(0f, 0f)
                undoRedoChanged()
            }

            else -> {}
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPaths(canvas)
    }

    fun undo() {
        if (paths.isNotEmpty()) {
            undoStack.push(paths.removeAt(paths.size - 1))
            invalidate()
        }
        undoRedoChanged()
    }

    fun redo() {
        if (undoStack.isNotEmpty()) {
            paths.add(undoStack.pop())
            invalidate()
        }
        undoRedoChanged()
    }

    private fun undoRedoChanged() {
        undoRedoAction(paths.isNotEmpty(), undoStack.isNotEmpty())
    }

    fun setOnUndoRedoChangedListener(action: (canUndo: Boolean, canRedo: Boolean) -> Unit) {
        undoRedoAction = action
    }

    /**
     * Corners of the current stroke's bounding box: startPoint holds the smallest x and y seen,
     * endPoint the largest.
     */
    private var startPoint: PointF = PointF(0f, 0f)
    private var endPoint: PointF = PointF(0f, 0f)

    private fun updatePoints(newX: Float, newY: Float, force: Boolean) {
        if (force) {
            startPoint.x = newX
            startPoint.y = newY
            endPoint.x = newX
            endPoint.y = newY
        }
        when {
            newX < startPoint.x -> startPoint.x = newX
            newX > endPoint.x -> endPoint.x = newX
        }
        when {
            newY < startPoint.y -> startPoint.y = newY
            newY > endPoint.y -> endPoint.y = newY
        }
    }

    /**
     * Returns null when no stroke is committed. The full-view render is cut to the area from
     * drawingArea, except in mask mode, where the whole view is kept; the offsets and size in the
     * result always come from that area.
     */
    fun getBitmap(): DrawingBitmapInfo? {
        if (paths.isEmpty()) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (isMask) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), Paint().apply {
                this.color = Color.BLACK
            })
        }
        drawPaths(canvas, true)
        val area = paths.drawingArea(width, height)
        val cut = Bitmap.createBitmap(
            // source bitmap
            bitmap,

            // x coordinate of the first pixel in source
            if (isMask) 0 else area.left.toInt(),

            // y coordinate of the first pixel in source
            if (isMask) 0 else area.top.toInt(),

            // width of the pixels in source
            if (isMask) width else area.width().toInt(),

            // height of the pixels in source
            if (isMask) height else area.height().toInt(),
        )
        val info = DrawingBitmapInfo(
            xOffset = area.left.toInt(),
            yOffset = area.top.toInt(),
            width = area.width().toInt(),
            height = area.height().toInt(),
            bitmap = Objects.requireNonNull(cut)
        )
        bitmap.recycle()
        return info
    }
}
