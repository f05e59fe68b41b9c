/*
 * Image view that, once it has a positive aspect ratio from XML or from setAspectRatio, takes its
 * width from the measure spec and sets its height to that width divided by the ratio; without a
 * ratio it measures normally.
 */
package galnenor.base.ui.widget.image

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(
                attributeSet,
                galnenor.base.R.styleable.AspectRatioImageView
            )
        val r =
            attributes.getFloat(galnenor.base.R.styleable.AspectRatioImageView_aspect_ratio, 0f)
        // Zero or negative values, including the default when the attribute is absent, leave ratio
        // null.
        if (r > 0) {
            ratio = r
        }
        attributes.recycle()
    }

    private var ratio: Float? = null

    override fun onMeasure(width: Int, height: Int) {
        if (ratio == null) {
            super.onMeasure(width, height)
            return
        } else {
            val widthSize = MeasureSpec.getSize(width)
            // With a width of 300 and a ratio of 1.5 this gives 200; toInt truncates any fraction.
            val heightSize = widthSize / (ratio ?: 1f)
            setMeasuredDimension(widthSize, heightSize.toInt())
        }
    }

    fun setAspectRatio(value: Float?) {
        ratio = value
        requestLayout()
    }
}
