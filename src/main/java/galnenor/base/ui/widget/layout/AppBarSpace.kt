/*
 * A LinearLayout spacer that inflates widget_appbar_space into itself and, each time it is
 * attached to a window, sizes its statusBar child with applyStatusBarSize. Its own measured size
 * comes only from the suggested minimum and the parent's measure specs.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import galnenor.base.R
import galnenor.base.ui.applyStatusBarSize
import kotlin.math.min

class AppBarSpace : LinearLayout {


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_appbar_space, this, true)

    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_appbar_space, this, true)

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_appbar_space, this, true)
    }


    /**
     * Follows the parent's constraint: UNSPECIFIED keeps size, AT_MOST takes the smaller of size
     * and the limit, and EXACTLY takes the limit. With size 0, AT_MOST 300 gives 0 and EXACTLY 300
     * gives 300.
     */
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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The child is looked up again on each attach rather than cached.
        val statusBar: View = findViewById(R.id.statusBar)
        statusBar.applyStatusBarSize()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = measureDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

}
