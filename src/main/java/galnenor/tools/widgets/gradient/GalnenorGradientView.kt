/*
 * Shows a gradient preview inside a rounded rectangle and lets the user drag a start handle and an
 * end handle to move the gradient. Points are stored as fractions from 0 to 1 and scaled to pixels
 * each time the shader is built or the view is drawn. Layout changes, drags and the public update
 * methods all rebuild the cached shader through updateShader and then redraw. onDraw draws nothing
 * until a shader exists, which needs a measured view, at least two colors and a type other than
 * LEGACY.
 */
package galnenor.tools.widgets.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import galnenor.base.ui.util.getThemeColor
import galnenor.tools.ruler.R
import kotlin.math.abs
import kotlin.math.max

class GalnenorGradientView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : View(context, attrs, defStyleAttr),
  View.OnTouchListener {
    // coordinateSize is used as the handle radius, the handle stroke width, the inset of the drawn
    // gradient area and, doubled, the half-width of each touch box.
    private val coordinateSize = resources.getDimension(R.dimen.large_stroke)
    private val lineWidth = resources.getDimension(R.dimen.medium_border_width)
    private val containerRadius = resources.getDimension(R.dimen.large_radius)
    private val selectedCoordinateColor = context.getThemeColor(R.attr.shapesColorHighLight)

    // In the layout editor three sample colors are shown; at runtime the list stays empty until
    // updateGradient is called, so no shader is built before then.
    private var gradientColors: List<GradientColor> =
      if (!isInEditMode) {
        listOf()
      } else {
        listOf(
          GradientColor(Color.RED, 0f),
          GradientColor(Color.GREEN, 0.5f),
          GradientColor(Color.BLUE, 1f),
        )
      }

    // Start and end are fractions of the gradient area, so by default the gradient runs from the
    // top-left corner to the bottom-right corner.
    private var startPoint = GradientCoordinates(0f, 0f)
    private var endPoint = GradientCoordinates(1f, 1f)
    private var gradientType: GradientType = GradientType.LINEAR
    private var shader: Shader? = null
    // Set on ACTION_DOWN and cleared by any action other than move. It decides which point a drag
    // moves and which handle is highlighted.
    private var selectedCoordinate: GradientCoordinateType? = null

    private val coordinatesPaint =
      Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = coordinateSize
        color = Color.WHITE
        // Draws a 4 px black blur around each handle.
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
      }

    private val linePaint =
      Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isDither = true
        strokeWidth = lineWidth
        color = Color.WHITE
      }

    private val containerPaint =
      Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        color = Color.WHITE
      }

    init {
      this.setOnTouchListener(this)
    }

    // Called after every drag move and after each updateGradientType that changes the type, with
    // points given as fractions. updateCoordinates does not call it.
    var onCoordinatesChange: ((startPoint: GradientCoordinates, endPoint: GradientCoordinates, gradientType: GradientType) -> Unit)? =
      null

    // Returns null when the view has no size yet, when there are fewer than two colors, or for
    // LEGACY. Colors and positions are passed in list order.
    private fun generateShader(): Shader? {
      val gradientHeight = getGradientHeight() ?: return null
      val gradientWidth = getGradientWidth() ?: return null
      if (gradientColors.size < 2) return null
      val colors = gradientColors.map { it.color }.toIntArray()
      val positions = gradientColors.map { it.position }.toFloatArray()
      return when (gradientType) {
        GradientType.LINEAR -> {
          LinearGradient(
            startPoint.x * gradientWidth,
            startPoint.y * gradientHeight,
            endPoint.x * gradientWidth,
            endPoint.y * gradientHeight,
            colors,
            positions,
            Shader.TileMode.CLAMP,
          )
        }
        GradientType.RADIAL -> {
          // Radius is the larger pixel distance from start to end. For example, start (0.2, 0.2),
          // end (0.5, 0.4) on a 200×100 gradient gives max(60, 20) = 60. Distances are taken without
          // sign, so the end may lie on any side of start, and the radius is clamped to 1 because
          // RadialGradient needs a positive radius.
          val radius = max(abs(endPoint.x - startPoint.x) * gradientWidth, abs(endPoint.y - startPoint.y) * gradientHeight)
            .coerceAtLeast(1f)
          // Centered on the start point.
          RadialGradient(
            startPoint.x * gradientWidth,
            startPoint.y * gradientHeight,
            radius,
            colors,
            positions,
            Shader.TileMode.CLAMP,
          )
        }
        GradientType.SWEEP -> {
          // Uses only the start point as its center; the end point has no effect on this shader.
          SweepGradient(
            startPoint.x * gradientWidth,
            startPoint.y * gradientHeight,
            colors,
            positions,
          )
        }
        // With no shader, onDraw returns before drawing anything.
        GradientType.LEGACY -> null
      }
    }

    private fun getGradientHeight(): Float? {
      // Subtracts the handle inset. For example, a height of 300 with a coordinateSize of 12 gives
      // 288. A height of 0 before layout gives null.
      return height.toFloat().takeIf { it > 0 }?.minus(coordinateSize)
    }

    private fun getGradientWidth(): Float? {
      return width.toFloat().takeIf { it > 0 }?.minus(coordinateSize)
    }

    private fun updateShader() {
      shader = generateShader()
      invalidate()
    }

    // Draws in this order: the gradient rectangle, then the connecting line, then the handles on
    // top.
    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      val gradientHeight = getGradientHeight() ?: return
      val gradientWidth = getGradientWidth() ?: return
      val coordinateRadius = coordinateSize
      val shader = shader ?: return
      val containerRadius = containerRadius

      // The paint gets the shader again on every draw because updateShader replaces the shader
      // object.
      containerPaint.shader = shader
      canvas.drawRoundRect(
        coordinateSize,
        coordinateSize,
        gradientWidth,
        gradientHeight,
        containerRadius,
        containerRadius,
        containerPaint,
      )

      // The end handle and the line to it are drawn only for types whose showSecondCoordinate
      // returns true.
      if (gradientType.showSecondCoordinate()) {
        canvas.drawLine(
          (startPoint.x * gradientWidth) + coordinateSize,
          (startPoint.y * gradientHeight) + coordinateSize,
          endPoint.x * gradientWidth,
          endPoint.y * gradientHeight,
          linePaint,
        )
      }

      canvas.drawCircle(
        (startPoint.x * gradientWidth) + coordinateSize,
        (startPoint.y * gradientHeight) + coordinateSize,
        coordinateRadius,
        coordinatesPaint.apply {
          // Both handles share one paint, so each draw resets its color and stroke. The selected
          // handle gets the theme highlight color and a doubled stroke.
          color = if (selectedCoordinate == GradientCoordinateType.Start) selectedCoordinateColor else Color.WHITE
          strokeWidth = coordinateSize * if (selectedCoordinate == GradientCoordinateType.Start) 2f else 1f
        },
      )
      if (gradientType.showSecondCoordinate()) {
        canvas.drawCircle(
          endPoint.x * gradientWidth,
          endPoint.y * gradientHeight,
          coordinateRadius,
          coordinatesPaint.apply {
            color = if (selectedCoordinate == GradientCoordinateType.End) selectedCoordinateColor else Color.WHITE
            strokeWidth = coordinateSize * if (selectedCoordinate == GradientCoordinateType.End) 2f else 1f
          },
        )
      }
    }

    override fun onLayout(
      changed: Boolean,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
    ) {
      super.onLayout(changed, left, top, right, bottom)
      // Pixel positions depend on the view size, so the shader is rebuilt only when the bounds
      // change.
      if (changed) updateShader()
    }

    override fun onTouch(
      p0: View?,
      event: MotionEvent?,
    ): Boolean {
      if (event == null) return false
      val width = this.width
      val height = this.height
      // An unmeasured view rejects the touch by returning false.
      if (width <= 0 || height <= 0) return false
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          // Hit areas around the start and end handles
          val points =
            Pair(
              GradientPointArea(
                (width * startPoint.x - (coordinateSize * 2))..(width * startPoint.x + (coordinateSize * 2)),
                (height * startPoint.y - (coordinateSize * 2))..(height * startPoint.y + (coordinateSize * 2)),
              ),
              GradientPointArea(
                (width * endPoint.x - (coordinateSize * 2))..(width * endPoint.x + (coordinateSize * 2)),
                (height * endPoint.y - (coordinateSize * 2))..(height * endPoint.y + (coordinateSize * 2)),
              ),
            )
          selectedCoordinate =
            when {
              // Start is tested first, so where the two boxes overlap the start handle is chosen.
              points.first.horizontal.contains(event.x) &&
                points.first.vertical.contains(
                  event.y,
                )
              -> GradientCoordinateType.Start

              points.second.horizontal.contains(event.x) &&
                points.second.vertical.contains(
                  event.y,
                )
              -> GradientCoordinateType.End

              else -> null
            }
          invalidate()
        }
        // The touch position is divided by the full view size and clamped. For example, x = 500 on
        // a 400-wide view gives 1.0.
        MotionEvent.ACTION_MOVE -> {
          if (selectedCoordinate == GradientCoordinateType.Start) {
            startPoint =
              GradientCoordinates(
                x = (event.x / width).coerceIn(0f, 1f),
                y = (event.y / height).coerceIn(0f, 1f),
              )
          } else if (selectedCoordinate == GradientCoordinateType.End) {
            endPoint =
              GradientCoordinates(
                x = (event.x / width).coerceIn(0f, 1f),
                y = (event.y / height).coerceIn(0f, 1f),
              )
          }
          // The shader is rebuilt and the listener notified on every move, even when no handle is
          // selected.
          updateShader()
          onCoordinatesChange?.invoke(startPoint, endPoint, gradientType)
          invalidate()
        }
        else -> {
          // UP, CANCEL and other actions end the drag and remove the highlight.
          selectedCoordinate = null
          invalidate()
        }
      }
      // Every event is consumed, so the rest of the gesture keeps arriving.
      return true
    }

    // Takes the points and type exactly as given, without resetting them to the type's initial
    // coordinates and without notifying onCoordinatesChange.
    fun updateCoordinates(
      startPoint: GradientCoordinates,
      endPoint: GradientCoordinates,
      type: GradientType,
    ) {
      this.startPoint = startPoint
      this.endPoint = endPoint
      this.gradientType = type
      updateShader()
      invalidate()
    }

    fun updateGradient(gradientColors: List<GradientColor>) {
      this.gradientColors = gradientColors
      updateShader()
      invalidate()
    }

    // Passing the current type changes nothing. A new type resets both points to its
    // initialCoordinates and reports them before the shader is rebuilt.
    fun updateGradientType(gradientType: GradientType) {
      if (this.gradientType == gradientType) return
      this.gradientType = gradientType
      gradientType.initialCoordinates().also {
        this.startPoint = it.first
        this.endPoint = it.second
      }
      this.onCoordinatesChange?.invoke(
        startPoint,
        endPoint,
        gradientType,
      )
      updateShader()
      invalidate()
    }
  }
