/*
 * Builds a header row from an inflated layout that holds an icon, a title, and a "see more" text
 * and icon. For the two attribute-aware constructors, initView reads the GalnenorHeaderView
 * attributes, merges the padding values into the shared padding field and sizes and pads the icon.
 * It then routes the result through the overridden setPadding, so the padding lands on the inner
 * container and not on this view. The public setters change the child views directly after
 * construction.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import galnenor.base.R
import galnenor.base.ui.model.Padding
import galnenor.base.ui.util.getNullableDimen
import galnenor.base.ui.util.gone

class GalnenorHeaderView : LinearLayout {

    /**
     * Each child reference is resolved by id right after inflation, so every constructor must
     * inflate before assigning these.
     */
    private val headerIconImageView: ImageView
    private val headerSeeMoreIconImageView: ImageView
    private val headerSeeMoreTextView: TextView
    private val headerTitleTextView: TextView
    private val container: LinearLayout
    /**
     * Holds the padding gathered from XML attributes. It is only written inside initView and then
     * applied once by setPadding().
     */
    private var padding: Padding = Padding()

    /**
     * With no AttributeSet, initView is not called, so no mhv_ attributes are read and the
     * container keeps whatever padding the layout file gives it.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.headerIconImageView)
        headerSeeMoreIconImageView = findViewById(R.id.headerSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.headerSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.headerTitleTextView)
        container = findViewById(R.id.headerContainer)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.headerIconImageView)
        headerSeeMoreIconImageView = findViewById(R.id.headerSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.headerSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.headerTitleTextView)
        container = findViewById(R.id.headerContainer)
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.headerIconImageView)
        headerSeeMoreIconImageView = findViewById(R.id.headerSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.headerSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.headerTitleTextView)
        container = findViewById(R.id.headerContainer)
        initView(context, attributeSet)
    }

    /**
     * The order of reads sets priority: mhv_padding seeds all four sides, then the horizontal and
     * vertical values overwrite their pairs. For example, mhv_padding=8 and
     * mhv_paddingHorizontal=16 give left 16, top 8, right 16, bottom 8.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.GalnenorHeaderView
        )
        // Dimensions come back as floats and toInt() truncates them. A missing attribute yields
        // null, so the current padding is left unchanged.
        typedArray.getNullableDimen(R.styleable.GalnenorHeaderView_mhv_padding)
            ?.toInt()
            ?.let {
                padding =
                    Padding(it, it, it, it)
            }
        typedArray
            .getNullableDimen(R.styleable.GalnenorHeaderView_mhv_paddingHorizontal)
            ?.toInt()
            ?.let {
                padding = padding.copy(left = it, right = it)
            }
        typedArray.getNullableDimen(R.styleable.GalnenorHeaderView_mhv_icon_size)
            ?.toInt()
            ?.let {
                // LayoutParams here resolves to LinearLayout.LayoutParams, so the cast needs the
                // icon's parent to supply that type. The icon becomes a square of the given size.
                headerIconImageView.updateLayoutParams<LayoutParams> {
                    height = it
                    width = it
                }
            }
        typedArray
            .getNullableDimen(R.styleable.GalnenorHeaderView_mhv_paddingVertical)
            ?.toInt()
            ?.let {
                padding = padding.copy(top = it, bottom = it)
            }
        typedArray
            .getNullableDimen(R.styleable.GalnenorHeaderView_mhv_iconPadding)
            ?.toInt()
            ?.let {
                headerIconImageView.setPadding(it, it, it, it)
            }
        // This is called only after every padding attribute has been merged, so the container is
        // padded once with the final values.
        setPadding()
        // The TypedArray goes back to the pool here and must not be read after this line.
        typedArray.recycle()
    }

    /**
     * It passes the stored padding to the override below, which forwards it to container.
     */
    private fun setPadding() {
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Both the label and its arrow are hidden together. Nothing here shows them again.
     */
    fun hideMoreTextIcon() {
        headerSeeMoreTextView.gone()
        headerSeeMoreIconImageView.gone()
    }

    fun setIconBackground(@DrawableRes drawable: Int) {
        headerIconImageView.setBackgroundResource(drawable)
    }

    /**
     * The tint is applied as a color filter on top of the image set by setIconDrawable or by the
     * layout.
     */
    fun setIconColorFilter(@ColorInt color: Int) {
        headerIconImageView.setColorFilter(color)
    }

    fun setIconDrawable(@DrawableRes drawable: Int) {
        headerIconImageView.setImageResource(drawable)
    }

    fun setMoreText(string: String) {
        headerSeeMoreTextView.text = string
    }

    fun setText(string: String) {
        headerTitleTextView.text = string
    }

    // Padding is applied to the inner container rather than to this view
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        container.setPadding(left, top, right, bottom)
    }
}
