/*
 * Draws a horizontal gradient strip with a round indicator for each colour stop, and lets the user
 * select and drag stops by touch. After the initial value, every list change goes through
 * updateGradientColors. That method sorts the stops, reports them through onColorsChange, rebuilds
 * the cached shader and redraws. The shader needs a laid-out width, so it is first built in
 * onLayout, and the strip is not drawn until then. Changing selectedItem, by touch or by a change
 * in list size, can report the selected stop through onPointSelect.
 */
package galnenor.tools.widgets.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import galnenor.tools.ruler.R

class GalnenorGradientBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), View.OnTouchListener {
    var onColorsChange: (List<GradientColor>) -> Unit = {}
    var onPointSelect: (GradientColor) -> Unit = {}

    val colors get() = gradientColors

    private val radius: Float =
        resources.getDimension(R.dimen.palette_radius)

    private val indicatorBorderSize: Float =
        resources.getDimension(R.dimen.medium_border_width)

    private val indicatorSize: Float =
        resources.getDimension(R.dimen.palette_indicator_size)

    private val indicatorSizeCenter: Float =
        indicatorSize / 2F

    private val indicatorBorderSizeCenter: Float = indicatorBorderSize / 2F

    /**
     * Index of the selected stop in gradientColors, or null. The setter ignores an unchanged
     * value, so onPointSelect fires only on a real change, and only if that index exists in the
     * list at that moment.
     */
    private var selectedItem: Int? = null
        set(value) {
            if (field != value) {
                field = value
                value?.let { position ->
                    gradientColors.getOrNull(position)?.let { onPointSelect(it) }
                }
            }
        }

    /**
     * Empty at run time; the five sample stops exist only in the layout editor preview.
     */
    private var gradientColors: List<GradientColor> = when {
        isInEditMode.not() -> emptyList()
        else -> listOf(
            GradientColor(Color.RED, 0F),
            GradientColor(Color.GREEN, 0.25F),
            GradientColor(Color.YELLOW, 0.5F),
            GradientColor(Color.CYAN, 0.75F),
            GradientColor(Color.BLUE, 1F)
        )
    }

    private val canvasPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
    }

    /**
     * Usable width minus one border on each side, or null before layout; for example, width 300
     * with border 2 gives 296.
     */
    private val gradientWidth: Float?
        get() = width.toFloat()
            .takeIf { it > 0 }
            ?.minus(indicatorBorderSize * 2F)

    init {
        setOnTouchListener(this)
    }

    private val indicatorPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        setShadowLayer(12f, 0f, 0f, Color.BLACK)
    }

    private var horizontalGradient: Shader? = null

    private fun updateGradient() {
        // Cleared first so that a failed precondition leaves no stale shader behind.
        horizontalGradient = null
        horizontalGradient = gradientWidth?.let { floatWidth ->
            if (gradientColors.size < 2 || bottom == 0 || right == 0) return@let null
            val positions = gradientColors.map { it.position }.toFloatArray()
            val colors = gradientColors.map { it.color }.toIntArray()
            return@let LinearGradient(
                indicatorBorderSize,
                bottom.toFloat(),
                floatWidth,
                bottom.toFloat(),
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = gradientWidth ?: return
        horizontalGradient?.let { shader ->
            canvasPaint.shader = shader
            // The strip starts one indicator size in from the left padding and is one and a half
            // indicator sizes tall, so the circles overlap it.
            canvas.drawRoundRect(
                /* left = */paddingLeft.toFloat() + (indicatorSize),
                /* top = */paddingTop.toFloat() + (indicatorSizeCenter),
                /* right = */width - paddingRight.toFloat(),
                /* bottom = */paddingTop.toFloat() + (indicatorSize * 2F),
                /* rx = */radius,
                /* ry = */radius,
                /* paint = */canvasPaint
            )
        }
        gradientColors.forEachIndexed { i, gradientItem ->
            val padding = indicatorBorderSize
            val indicatorY = indicatorBorderSizeCenter + indicatorSize
            // Position times width plus the border, clamped to [3 × border, width − border]; with
            // width 296 and border 2, position 0.5 lands at 150, and position 0 is pushed from 2
            // to 6.
            val indicatorX =
                (gradientItem.position * width + padding).coerceIn(
                    padding * 3,
                    (width - padding)
                )
            indicatorPaint.color = gradientItem.color
            // Only the selected stop gets a stroke twice the border wide, which draws its circle
            // larger; strokeWidth stays set afterwards but has no effect in FILL style.
            indicatorPaint.style = if (selectedItem == null || selectedItem != i) {
                Paint.Style.FILL
            } else {
                indicatorPaint.strokeWidth = indicatorBorderSize * 2F
                Paint.Style.FILL_AND_STROKE
            }
            canvas.drawCircle(indicatorX, indicatorY, indicatorSize, indicatorPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This builds the shader on each layout change, including when colors were set before the
        // first layout. Later color changes rebuild it in updateGradientColors.
        if (changed && gradientColors.size > 1) {
            updateGradient()
        }
    }

    /**
     * Once the view has width and at least two stops, every event is consumed, so the view keeps
     * receiving the rest of the gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false
        val currentWidth =
            this.width.takeIf { it > 0 } ?: return false
        if (gradientColors.size < 2) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            // Picks the first stop whose hit range contains x, measured on the full view width.
            // The range starts at position × width − indicatorSize and is two indicator sizes
            // wide. Its left end is kept in [0, width − 2 × indicatorSize], and its right end is
            // based on a start clamped to [0, width − border]. With width 300 and indicatorSize
            // 12, a stop at 0.5 covers 138..162, and one at 1.0 covers 276..312.
            val targetColorIndex = gradientColors.indexOfFirst { gradientItem ->
                val left =
                    (gradientItem.position * currentWidth - indicatorSize).coerceIn(
                        0F,
                        currentWidth - indicatorSize * 2F
                    )
                val targetWidth =
                    (gradientItem.position * currentWidth - indicatorSize).coerceIn(
                        0F,
                        currentWidth - indicatorBorderSize
                    )
                val right = targetWidth + indicatorSize * 2F
                return@indexOfFirst x in left..right
            }
            if (targetColorIndex != -1) {
                selectedItem = targetColorIndex
                invalidate()
            } else {
                selectedItem = null
            }
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val x = event.x
            // Dragging without a selected stop changes nothing but still consumes the event.
            val selectedIndex = selectedItem ?: return true
            var newItems = gradientColors.mapIndexed { index, gradientItem ->
                if (index != selectedIndex) gradientItem else
                    gradientItem.copy(
                        position = (x / currentWidth).coerceIn(
                            0F,
                            1F
                        )
                    )
            }
            var newSelected = selectedIndex
            // Predicts the index the dragged stop will have after sorting. Passing the stop after
            // it moves the selection up one, and dropping below the stop before it moves it down
            // one. For example, with stops at 0.2, 0.5 and 0.8, dragging index 1 to 0.9 gives
            // newSelected 2.
            newItems.getOrNull(selectedIndex)?.let { newColor ->
                newItems.getOrNull(selectedIndex + 1)?.let { previousColor ->
                    if (newColor.position > previousColor.position) {
                        newSelected = selectedIndex + 1
                    }
                }
                newItems.getOrNull(selectedIndex - 1)?.let { nextColor ->
                    if (newColor.position < nextColor.position) {
                        newSelected = selectedIndex - 1
                    }
                }
            }
            // The size is unchanged here, so updateGradientColors keeps the selection, and the
            // shifted index is applied just after.
            updateGradientColors(newItems)
            selectedItem = newSelected
            invalidate()
            return true
        }
        return true
    }

    /**
     * After the removal, the size change in updateGradientColors selects the last stop, or nothing
     * if the list is now empty.
     */
    fun removeCurrentColor() {
        val selectedIndex = selectedItem ?: return
        gradientColors.getOrNull(selectedIndex) ?: return
        val newItems = gradientColors.filterIndexed { index, _ -> index != selectedIndex }
        updateGradientColors(newItems)
    }

    /**
     * Recolours the selected stop; with no selection, only a redraw happens.
     */
    fun updateCurrentItemColor(color: Int) {
        selectedItem?.let { selectedIndex ->
            val newItems = gradientColors.mapIndexed { index, gradientItem ->
                if (index == selectedIndex) gradientItem.copy(color = color) else gradientItem
            }
            updateGradientColors(newItems)
        }
        invalidate()
    }

    fun updateGradientColors(colors: List<GradientColor>) {
        if (colors.size != gradientColors.size) {
            // When stops are added or removed, the selection moves to the last index, which after
            // sorting is the highest-position stop; an empty list clears it.
            selectedItem = (colors.size - 1).let { if (it < 0) null else it }
        }
        // LinearGradient expects ascending positions, so the list is kept sorted. A dragged point
        // can change index here, which is why ACTION_MOVE shifts selectedItem after calling this.
        gradientColors = colors.sortedBy { it.position }
        onColorsChange(gradientColors)
        updateGradient()
        invalidate()
    }
}
