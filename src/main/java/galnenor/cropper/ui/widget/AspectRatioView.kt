/*
 * Draws a rounded rectangle whose shape follows an AspectRatioUiModel, with an optional icon
 * centred inside it, and switches from an outlined to a filled look when the view is selected.
 * generateCoordinates turns the view size and the ratio's aspectPreview into cached sizes and
 * offsets. It runs after a layout that changed the bounds and whenever a new ratio is set, and
 * onDraw only reads those cached fields. setSelected recolours the border and icon paints, while
 * the fill paint is used only in the selected state.
 */
package galnenor.cropper.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import galnenor.base.ui.util.getThemeColor
import galnenor.base.util.resize
import tools.matnnegar.cropper.R

class AspectRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /**
     * Calculated height of inner rect
     */
    private var heightSize: Float = 0f

    /**
     * Calculated width of inner rect
     */
    private var widthSize: Float = 0f

    /**
     * With the default 8:4 ratio, aspectPreview is 2.0, so the rect starts out twice as wide as it
     * is tall.
     */
    private var aspectRatio: AspectRatioUiModel = AspectRatioUiModel(8, 4)

    /**
     * A nullable drawable resource placed inside the rect
     */
    private var drawable: Int? = if (isInEditMode) R.drawable.ic_crop else null

    /**
     * Corner radius of the rect
     */
    private val radius: Float = context.resources.getDimension(R.dimen.tiny_radius)

    private val borderWidth: Float = context.resources.getDimension(R.dimen.small_border_width)

    /**
     * [drawable] color
     */
    private var contentColor: Int =
        if (isInEditMode) Color.BLACK else context.getThemeColor(R.attr.colorOnPrimary)

    /**
     * [drawable] color when the view selected
     */
    private var selectedContentColor: Int =
        if (isInEditMode) Color.WHITE else context.getThemeColor(R.attr.colorOnSecondary)

    /**
     * Fill color when the view is selected
     */
    private var selectedColor: Int = if (isInEditMode) Color.BLUE else
        context.getThemeColor(R.attr.colorSecondary)

    /**
     * [Paint] used to
     * paint the [drawable].
     */
    private val iconPaint = Paint().apply {
        colorFilter = PorterDuffColorFilter(contentColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * [Paint] used to
     * border or the rect
     * based on the [aspectRatio]
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = contentColor
    }

    /**
     * [paint] used to paint fill color
     * when the view is selected
     */
    private val filledPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = this.strokeWidth
        color = selectedColor
    }

    /**
     * Calculate the [offsetX] used to
     * start drawing of the rect
     */
    private var offsetX: Float = 0f

    /**
     * Calculate the [offsetY] used to
     * start drawing of the rect
     */
    private var offsetY: Float = 0f

    /**
     * A helper method for drawing a rect on canvas
     */
    private fun Canvas.drawRoundRect(paint: Paint) {
        // The top and sides come from the cached offsets and sizes, but the bottom is always the
        // view height less half the border, so the rect sits against the bottom edge of the view.
        drawRoundRect(
            offsetX + borderWidth,
            offsetY + borderWidth,
            offsetX + widthSize - borderWidth,
            height - (borderWidth / 2),
            radius,
            radius,
            paint,
        )
    }

    /**
     * A helper mthod for generating coordinates based on the [aspectRatio]
     */
    private fun generateCoordinates() {
        // Before the first measure the view has no size, so the cached fields stay as they are.
        // onDraw skips drawing while they are still zero.
        if (height == 0 || width == 0) return
        val parentHeightSize = height.toFloat()
        val parentWidthSize = width.toFloat()
        heightSize = parentHeightSize
        widthSize = parentWidthSize

        // Wide ratios start from the full width, and the rest start from the full height. For
        // example, a 100x50 view with ratio 4:8 (aspectPreview 0.5) gets widthSize 25 and
        // heightSize 50. With ratio 8:4 it gets 100 by 50.
        if (aspectRatio.x > aspectRatio.y) {
            heightSize = parentWidthSize / aspectRatio.aspectPreview

            if (heightSize > parentHeightSize) {
                heightSize = parentHeightSize
                widthSize = parentHeightSize * aspectRatio.aspectPreview
            }
        } else {
            widthSize = parentHeightSize * aspectRatio.aspectPreview

            if (widthSize > parentWidthSize) {
                widthSize = parentWidthSize
                heightSize = parentWidthSize / aspectRatio.aspectPreview
            }
        }

        // The rect is centred horizontally, but offsetY has no halving, so any spare height ends
        // up above the rect. The half-border terms keep the stroke inside the view.
        offsetX = ((parentWidthSize - widthSize) / 2) + (borderWidth / 2)
        offsetY = (parentHeightSize - heightSize) + (borderWidth / 2)
    }

    /**
     * Helper method for getting [Bitmap] from a [VectorDrawable]
     */
    private fun Context.getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(this, drawableId) ?: return null
        val mutateDrawable = drawable.mutate() ?: return null

        val bitmap = Bitmap.createBitmap(
            mutateDrawable.intrinsicWidth,
            mutateDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)
        mutateDrawable.setBounds(0, 0, canvas.width, canvas.height)
        mutateDrawable.draw(canvas)

        // A new bitmap is built on every onDraw call. It is passed to resize with a third of the
        // view's smaller side.
        return bitmap.resize(width.coerceAtMost(height) / 3)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (heightSize == 0f || widthSize == 0f) return
        // The fill is painted before the icon so that the icon stays visible on top of it.
        if (isSelected) {
            canvas.drawRoundRect(filledPaint)
        }
        drawable?.let {
            // The x expression simplifies to offsetX + widthSize/2 - bitmap.width/2, which centres
            // the icon horizontally in the rect.
            context.getBitmapFromVectorDrawable(it)?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap,
                    ((offsetX + widthSize) / 2f - bitmap.width / 2f + (offsetX / 2f)),
                    (height / 2f - bitmap.width / 2f + (offsetY / 2f)),
                    iconPaint,
                )
            }
        }
        // The outline is drawn only when the view is not selected, because the filled rect
        // replaces it.
        if (!isSelected) {
            canvas.drawRoundRect(paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Coordinates are recomputed only when the bounds actually changed. A layout pass with
        // unchanged bounds keeps the cached values.
        if (changed) generateCoordinates()
    }

    fun setAspectRatio(aspectRatioUiModel: AspectRatioUiModel) {
        aspectRatio = aspectRatioUiModel
        generateCoordinates()
    }

    fun setIcon(@DrawableRes icon: Int?) {
        this.drawable = icon
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Only the border and icon colours change here, because filledPaint keeps selectedColor in
        // both states.
        paint.color = if (selected) selectedContentColor else contentColor
        iconPaint.colorFilter =
            PorterDuffColorFilter(
                if (selected) selectedContentColor else contentColor,
                PorterDuff.Mode.SRC_IN,
            )
    }
}
