/*
 * Fills the view with a rounded rectangle painted by a linear, radial or sweep gradient, chosen
 * once in the constructor from the galnenorGradientType XML attribute. Start and end points are
 * kept as fractions of the view size and are turned into pixels only in generateShader, which
 * needs a laid-out size. For that reason the shader is built in onLayout, and onDraw draws nothing
 * until it exists. The colours default to the theme's colorSecondary fading to transparent.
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
import android.view.View
import kotlin.math.max

import galnenor.base.ui.util.getThemeColor
import galnenor.tools.ruler.R

class GalnenorGradientIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val containerRadius: Float = resources.getDimension(R.dimen.large_radius)
    private var gradientColors: List<GradientColor> =
        listOf(
            GradientColor(context.getThemeColor(R.attr.colorSecondary), 0F),
            GradientColor(Color.TRANSPARENT, 1F)
        )

    /**
     * Fractions of width and height, so (0.5, 0.5) is the centre and (1, 1) is the bottom-right
     * corner.
     */
    private var startPoint: GradientCoordinates = GradientCoordinates(0.5F, 0.5F)

    private var endPoint: GradientCoordinates = GradientCoordinates(1F, 1F)

    private var gradientType: GradientType = GradientType.RADIAL

    private val containerPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        color = Color.WHITE
    }

    private val gradientWidth: Float?
        get() = width.toFloat().takeIf { it > 0 }

    private val gradientHeight: Float?
        get() = height.toFloat().takeIf { it > 0 }

    private var shader: Shader? = null

    init {
        initView(context, attrs)
    }

    /**
     * Returns null before layout, or when there are fewer than two stops to build a gradient from.
     */
    private fun generateShader(): Shader? {
        val height = gradientHeight ?: return null
        val width = gradientWidth ?: return null
        if (gradientColors.size < 2) return null
        val colors = gradientColors.map { it.color }.toIntArray()
        val positions = gradientColors.map { it.position }.toFloatArray()
        return when (gradientType) {
            GradientType.LINEAR -> {
                LinearGradient(
                    startPoint.x * width,
                    startPoint.y * height,
                    endPoint.x * width,
                    endPoint.y * height,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )
            }

            GradientType.RADIAL -> {
                // The radius is the larger of the horizontal and vertical pixel distances from
                // start to end, and at least 1, since RadialGradient rejects a radius of zero or
                // less. A 100 × 60 view with the default points gives max(50, 30) = 50.
                RadialGradient(
                    startPoint.x * width,
                    startPoint.y * height,
                    max(
                        (endPoint.x - startPoint.x) * width,
                        (endPoint.y - startPoint.y) * height
                    ).coerceAtLeast(1F),
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )
            }

            GradientType.SWEEP -> {
                // A sweep uses only the start point, as its centre; endPoint plays no part.
                SweepGradient(
                    startPoint.x * width,
                    startPoint.y * height,
                    colors,
                    positions
                )
            }

            else -> null
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GalnenorGradientIconView)
        typedArray.getString(R.styleable.GalnenorGradientIconView_galnenorGradientType)
            ?.let {
                // Each type also resets both points. LINEAR runs left to right along the top edge,
                // and SWEEP centres on the view. Any other string, including a differently cased
                // one, falls back to radial from the centre to the bottom-right corner.
                gradientType = when (it) {
                    "LINEAR" -> {
                        startPoint = GradientCoordinates(0F, 0F)
                        endPoint = GradientCoordinates(1F, 0F)
                        GradientType.LINEAR
                    }

                    "SWEEP" -> {
                        startPoint = GradientCoordinates(0.5F, 0.5F)
                        endPoint = GradientCoordinates(0.5F, 0.5F)
                        GradientType.SWEEP
                    }

                    else -> {
                        startPoint = GradientCoordinates(0.5F, 0.5F)
                        endPoint = GradientCoordinates(1F, 1F)
                        GradientType.RADIAL
                    }
                }
            }
        // Hands the attribute array back to the framework; it must not be read after this.
        typedArray.recycle()
    }

    private fun updateShader() {
        shader = generateShader()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = gradientHeight ?: return
        val width = gradientWidth ?: return
        val shaderBrush = shader ?: return
        containerPaint.shader = shaderBrush
        canvas.drawRoundRect(
            /* left = */0F,
            /* top = */0F,
            /* right = */width,
            /* bottom = */height,
            /* rx = */containerRadius,
            /* ry = */containerRadius,
            /* paint = */containerPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader holds pixel coordinates, so it is rebuilt only when the bounds change.
        if (changed) {
            updateShader()
        }
    }
}
