/*
 * A plain View that fills its bounds with a vertical gradient of one color, fading from
 * transparent at the top to the color's full alpha at the bottom. When topDown is set, the stop
 * colors are reversed. initView reads the color and flag from XML, and onDraw only paints a
 * rectangle with the shader. The shader is rebuilt in onSizeChanged because its end point depends
 * on the height, so until a size change happens with a color set, the paint has no shader.
 */
package galnenor.base.ui.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import galnenor.base.R
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class GradientView : View {


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Starts as black only in the layout editor. The XML constructors then overwrite it, with 0
     * when android:color is missing.
     */
    private var color: Int? = if (isInEditMode) Color.BLACK else null

    private var topDown = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context = context, attributeSet = attributeSet)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context = context, attributeSet = attributeSet)
    }

    private fun measureDefaultSize(size: Int, measureSpec: Int): Int {
        val result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = size
            MeasureSpec.AT_MOST -> result = min(size, specSize)
            MeasureSpec.EXACTLY -> result = specSize
            else -> result = size
        }
        return result
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.GradientView
        )
        color = typedArray.getColor(R.styleable.GradientView_android_color, 0)

        topDown = typedArray.getBoolean(R.styleable.GradientView_topDown, false)

        typedArray.recycle()
    }

    private fun isDarkMode(): Boolean {
        // Masks uiMode down to the night bits and compares them with the night-yes value.
        return (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The requested alpha is capped at the base color's own alpha, and the RGB channels are kept.
     * For a base alpha of 128, asking for 200 yields 128.
     */
    private fun withAlpha(baseColor: Int, alpha: Int): Int {
        val a = minOf(alpha, Color.alpha(baseColor))
        val r = Color.red(baseColor)
        val g = Color.green(baseColor)
        val b = Color.blue(baseColor)
        return Color.argb(a, r, g, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when the width or height is zero.
        if (width > 0 && height > 0) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = measureDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        color?.let { baseColor ->

            val shader = if (isDarkMode()) {
                // Stops sit at 0, 0.2, 0.5, 0.8 and 1 of the height, with alphas 0, 50, 120, 200
                // and 255. topDown reverses only the colors, not the positions, so for h = 100 the
                // point y = 20 gets alpha 50 normally and 200 when reversed. CLAMP holds the end
                // colors beyond that range.
                LinearGradient(
                    0f, 0f, 0f, h.toFloat(),
                    intArrayOf(
                        0,
                        withAlpha(baseColor, 50),
                        withAlpha(baseColor, 120),
                        withAlpha(baseColor, 200),
                        withAlpha(baseColor, 255)
                    ).let { if (topDown) it.reversedArray() else it },
                    floatArrayOf(0f, 0.2f, 0.5f, 0.8f, 1f),
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    0f, 0f, 0f, h.toFloat(),
                    intArrayOf(
                        0,
                        withAlpha(baseColor, 50),
                        withAlpha(baseColor, 120),
                        withAlpha(baseColor, 200),
                        withAlpha(baseColor, 255)
                    ).let { if (topDown) it.reversedArray() else it },
                    floatArrayOf(0f, 0.2f, 0.5f, 0.8f, 1f),
                    Shader.TileMode.CLAMP
                )
            }

            paint.shader = shader
        }
    }

}
