/*
 * Shows a read-only star rating with filled, half and empty stars inside an inflated layout. The
 * constructor inflates the layout, reads an optional star size and then paints the stars. Each
 * later assignment to rate repaints them. Painting walks the ImageViews of the layout's first
 * child and changes nothing unless that child is a LinearLayout.
 */
package galnenor.vitrine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import galnenor.base.ui.util.getNullableDimen
import galnenor.vitrine.R

class UserStarRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The initializer writes the field without running the setter, so init paints explicitly.
     */
    var rate: Float = 4.5F
        set(value) {
            field = value
            reorderStars()
        }
    /**
     * Optional width and height in pixels for every star; when null, the layout's own sizes stay.
     */
    private var maxStarSize: Int? = null


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_user_rate_view, this, true)
        initView(context, attrs)
        // Must come after initView so that the star size is already read.
        reorderStars()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.UserStarRateView).apply {
            getNullableDimen(R.styleable.UserStarRateView_usr_starSize)?.let { maxStarSize = it.toInt() }
            recycle()
        }
    }

    private fun reorderStars() {
        // Expects the inflated layout to supply at least one child.
        children.first()
            .run { this as? LinearLayout }
            ?.let { it.children }
            ?.filter { it is ImageView }
            ?.map { it as ImageView }
            ?.forEachIndexed { index, imageView ->
                when {
                    // Half star when index < rate < index + 1; with rate 4.5 and five stars, index
                    // 4 is half because 4 < 4.5 < 5.
                    index + 1 - 1 < rate && index + 1 > rate -> imageView.setImageResource(R.drawable.ic_star_half)
                    // Whole stars up to rate; a whole rate such as 3.0 reaches here for index 2
                    // because 3 > 3 is false.
                    index + 1 <= rate -> imageView.setImageResource(R.drawable.ic_star_filled)
                    else -> imageView.setImageResource(R.drawable.ic_star)
                }
                maxStarSize?.let {
                    // Applies the same size to both sides, so the stars stay square.
                    imageView.updateLayoutParams<LinearLayout.LayoutParams> {
                        height = it
                        width = it
                    }
                }
            }
    }


}
