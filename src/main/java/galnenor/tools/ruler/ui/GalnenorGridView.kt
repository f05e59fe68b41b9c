/*
 * Draws a grid of straight lines over its area and lets the user drag them in settings mode or
 * snap an object's edges or center to them when the magnet is on. Line positions are derived from
 * the view size and the space counts whenever layout size or counts change, and the result
 * replaces any dragged positions. gridLines is replaced with new immutable copies and never
 * mutated in place, so equality checks can skip redraws. Touch handling and magnet() both mark
 * lines as focused, and onDraw renders focused lines thicker and more opaque.
 */
package galnenor.tools.ruler.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import galnenor.base.util.vibrate
import galnenor.tools.ruler.R
import kotlin.math.abs

class GalnenorGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), View.OnTouchListener {

    /**
     * Holds the size that the current lines were last generated for, so onLayout can tell a real
     * resize from a repeated layout pass.
     */
    internal data class GridCanvasSize(
        var width: Int,
        var height: Int,
    ) {
        /**
         * An overload taking two ints rather than an override of the data class equals, so it
         * compares against raw dimensions without building a second instance.
         */
        fun equals(width: Int, height: Int): Boolean {
            return this.width == width && this.height == height
        }
    }

    private val latestAppliedSize = GridCanvasSize(width, height)
    private var isInSettingsMode = isInEditMode

    /**
     * These count the spaces between lines, not the lines: n spaces give n - 1 inner lines, so the
     * default 4 gives 3 lines.
     */
    private var verticalGrids = if (isInEditMode) 6 else 4
    private var horizontalGrids = 4

    private var gridLines: List<GridLine> = emptyList()

    private val lineBorderWidth = resources.getDimension(R.dimen.small_border_width)
    private val lineFocusedBorderWidth = resources.getDimension(R.dimen.medium_border_width)
    private val circleBorderWidth = resources.getDimension(R.dimen.large_border_width)
    /**
     * Pixel tolerance shared by touch hit-testing and magnet snapping, for example a 4px focused
     * border gives 8px.
     */
    private val densityDp = 2f * lineFocusedBorderWidth
    /**
     * Reports line counts, undoing the +1 applied by the public setters.
     */
    val grids: Grids get() = Grids(horizontalGrids - 1, verticalGrids - 1)

    /**
     * Paint.alpha is written into this color, so after a draw pass it carries the alpha of the
     * last line drawn.
     */
    val gridLinesColor: Int get() = paint.color

    private var isMagnetEnabled = false

    val magnetEnabled: Boolean get() = isMagnetEnabled

    private val paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = lineBorderWidth
        color = Color.BLACK
        alpha = 75
    }

    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = lineBorderWidth
        color = Color.WHITE
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }

    init {
        setOnTouchListener(this)
    }

    /**
     * Lines with isHorizontal true sit at x positions across the width, and the others at y
     * positions down the height. With width 1000 and horizontalGrids 4, the space is 250 and lines
     * land at 250, 500 and 750; integer division drops the remainder, so 1003 gives the same
     * result.
     */
    private fun generateLinesList(): List<GridLine> {
        val spaces = buildList {
            if (horizontalGrids > 0) {
                val verticalSpaceSize = (width / horizontalGrids).coerceAtLeast(0)
                if (verticalSpaceSize > 0) {
                    val count = (horizontalGrids - 1).coerceAtLeast(0)
                    repeat(count) {
                        add(GridLine((verticalSpaceSize * (it + 1)).toFloat(), isHorizontal = true, isFocused = false))
                    }
                }
            }
            if (verticalGrids > 0) {
                // A height smaller than verticalGrids divides to 0, and then no lines of this
                // orientation are added.
                val horizontalSpaceSize = height / verticalGrids
                if (horizontalSpaceSize > 0) {
                    val count = (verticalGrids - 1).coerceAtLeast(0)
                    repeat(count) {
                        add(
                            GridLine(
                                (horizontalSpaceSize * (it + 1)).toFloat(),
                                isHorizontal = false,
                                isFocused = false
                            )
                        )
                    }
                }
            }
        }
        return spaces
    }

    private fun isLayoutSizeChanged(): Boolean {
        return !latestAppliedSize.equals(width, height)
    }

    private fun selectLiens(lines: List<GridLine>) {
        // Matching relies on data class equality, so a line in the argument must carry the same
        // point and focus state as the entry in gridLines to be found.
        val mapped = gridLines.map { it.copy(isFocused = it in lines) }
        // We don't need to change gridLines instance and invalidate if there is no difference
        if (mapped == gridLines) return
        gridLines = mapped
        invalidate()
        // Vibrates only when the focus set actually changed, so repeated magnet calls over the
        // same line do not buzz continuously.
        context.vibrate(20L)
    }

    private fun updateGridLines() {
        val lines = generateLinesList()
        // While the size is 0 and no line fits, the current lines stay as they are.
        if (lines.isNotEmpty() || (width > 0 && height > 0)) {
            setGridLines(lines)
        }
    }

    private fun updateLatestAppliedSize() {
        latestAppliedSize.width = width
        latestAppliedSize.height = height
    }

    /**
     * The shared paint is reconfigured for every line, and both branches reset alpha and stroke
     * width so a focused line's style never carries over to the next one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (gridLine in gridLines) {
            when (gridLine.isHorizontal) {
                true -> {
                    canvas.drawLine(
                        gridLine.point,
                        0f,
                        gridLine.point,
                        height.toFloat(),
                        paint.apply {
                            when (gridLine.isFocused) {
                                true -> {
                                    alpha = 100
                                    strokeWidth = lineFocusedBorderWidth
                                }
                                else -> {
                                    strokeWidth = lineBorderWidth
                                    alpha = 75
                                }
                            }
                        }
                    )
                    if (isInSettingsMode) {
                        // In settings mode, handles are drawn at both ends of each line where it
                        // meets the view edge.
                        canvas.drawCircle(gridLine.point, 0f, circleBorderWidth, circlePaint)
                        canvas.drawCircle(
                            gridLine.point,
                            height.toFloat(),
                            circleBorderWidth,
                            circlePaint
                        )
                    }
                }
                false -> {
                    canvas.drawLine(
                        0f,
                        gridLine.point,
                        width.toFloat(),
                        gridLine.point,
                        paint.apply {
                            when (gridLine.isFocused) {
                                true -> {
                                    alpha = 100
                                    strokeWidth = lineFocusedBorderWidth
                                }
                                else -> {
                                    strokeWidth = lineBorderWidth
                                    alpha = 75
                                }
                            }
                        }
                    )
                    if (isInSettingsMode) {
                        canvas.drawCircle(0f, gridLine.point, circleBorderWidth, circlePaint)
                        canvas.drawCircle(
                            width.toFloat(),
                            gridLine.point,
                            circleBorderWidth,
                            circlePaint
                        )
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The grid is regenerated before the size is recorded, so setGridLines still sees a size
        // change and replaces the lines even when the new list is equal to the old one.
        if (changed && isLayoutSizeChanged()) {
            updateGridLines()
            updateLatestAppliedSize()
        }
    }

    fun toggleMagnet(isEnabled: Boolean) {
        isMagnetEnabled = isEnabled
    }

    fun toggleSettingsMode(isInSettingsMode: Boolean) {
        if (isInSettingsMode == this.isInSettingsMode) return
        this.isInSettingsMode = isInSettingsMode
        invalidate()
    }

    /**
     * Returning false when no line is near lets the touch reach whatever lies below the grid.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null || !isInSettingsMode) return false
        val lines = gridLines

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Measures along the axis the line moves on: x for lines with isHorizontal true
                // and y for the others. With a tolerance of 8 and a line at 250, a touch at x 255
                // is 5 away and grabs that line; only the nearest line within tolerance is taken.
                val (focused, _) = lines
                    .map {
                        when (it.isHorizontal) {
                            true -> it to (abs(it.point - event.x))
                            false -> it to (abs(it.point - event.y))
                        }
                    }
                    .sortedBy { it.second }
                    .firstOrNull { it.second <= densityDp }
                    ?: return false

                gridLines = gridLines.map {
                    if (it == focused) it.copy(isFocused = true) else it
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The first focused line found follows the pointer; the point is set to the raw
                // touch coordinate without clamping to the view bounds.
                val focusedLine = lines.firstOrNull { it.isFocused } ?: return false
                gridLines = buildList(gridLines.size) {
                    for (line in gridLines) {
                        if (line != focusedLine) {
                            add(line)
                            continue
                        }
                        when (line.isHorizontal) {
                            true -> add(line.copy(point = event.x, isFocused = true))
                            else -> add(line.copy(point = event.y, isFocused = true))
                        }
                    }
                }
                invalidate()
                return true
            }
            else -> {
                // Up, cancel and any other action release the focused line where it was left.
                val focusedLine = lines.firstOrNull { it.isFocused } ?: return false
                gridLines = gridLines.map { if (it == focusedLine) it.copy(isFocused = false) else it }
                invalidate()
                return true
            }
        }
    }

    fun magnet(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
    ): List<MagnetPoint>? {
        // Returns null whenever snapping does not apply, which includes when the grid is hidden.
        if (!isMagnetEnabled || visibility != VISIBLE) return null
        val filteredLines = gridLines
            .map { gridLine ->
                if (gridLine.isHorizontal) {
                    // Distances from this line to the object's start edge, center and end edge
                    // along x. width / 2 is integer division, so an odd width rounds the center
                    // down.
                    MagnetDetails(
                        gridLine,
                        kotlin.math.abs(gridLine.point - x),
                        kotlin.math.abs(gridLine.point - (x + width / 2)),
                        kotlin.math.abs(gridLine.point - (x + width)),
                    )
                } else {
                    MagnetDetails(
                        gridLine,
                        kotlin.math.abs(gridLine.point - y),
                        kotlin.math.abs(gridLine.point - (y + height / 2)),
                        kotlin.math.abs(gridLine.point - (y + height)),
                    )
                }
            }
            .sortedBy { it.min() } // Sort min to max
            .groupBy { it.line.isHorizontal }
            // Nearest line of each orientation, sorting already done
            .flatMap { (_, details) -> listOf(details.first()) }

        // At most one line per orientation remains here, and only those within densityDp tolerance
        // are kept.
        val snappedOnRuler = filteredLines
            .filter { it.snapTo(densityDp) }
        // Highlights the snapped lines and unfocuses all others, which also clears a highlight
        // from an earlier call once nothing snaps.
        selectLiens(snappedOnRuler.map { it.line })
        return snappedOnRuler
            .map {
                MagnetPoint(
                    when (it.line.isHorizontal) {
                        true -> MagnetType.Horizontal
                        else -> MagnetType.Vertical
                    },
                    when (it.min()) {
                        it.start -> it.line.point
                        it.center -> it.line.point - (if (it.line.isHorizontal) width else height) / 2
                        else -> it.line.point - (if (it.line.isHorizontal) width else height)
                    }
                )
            }
            .takeIf { it.isNotEmpty() }
    }

    fun releaseLines() {
        selectLiens(emptyList())
    }

    fun setLineColor(color: Int) {
        if (paint.color == color) return
        paint.color = color
        invalidate()
    }

    /**
     * Always regenerates, even when the counts are unchanged, so lines moved by dragging return to
     * even spacing.
     */
    fun updateGridLines(
        horizontal: Int,
        vertical: Int,
    ) {
        // Callers pass line counts, and they are stored as space counts; for example, 3 becomes 4
        // spaces.
        horizontalGrids = horizontal + 1
        verticalGrids = vertical + 1
        updateGridLines()
    }

    fun setGridLines(
        horizontal: Int,
        vertical: Int,
    ) {
        // Unlike updateGridLines, this skips the work when the counts already match, so dragged
        // positions survive a repeated call.
        if (
            horizontal + 1 == horizontalGrids
            && vertical + 1 == verticalGrids
        ) return
        horizontalGrids = horizontal + 1
        verticalGrids = vertical + 1
        updateGridLines()
    }

    private fun setGridLines(lines: List<GridLine>) {
        // An equal list is still assigned while a resize is pending, which keeps onLayout's
        // regeneration from being skipped.
        if (lines == gridLines && !isLayoutSizeChanged()) return
        gridLines = lines
        invalidate()
    }
}
