/*
 * Builds a header row for a vitrine, made of an icon or avatar, a title in a UserTextView with an
 * optional verified mark, a counter badge, and a "see more" text and icon. Each constructor
 * inflates the same layout and looks up the child views; the two that receive attributes also read
 * padding from them in initView. Padding is routed to the inner container rather than to this
 * layout, because the four-argument setPadding override forwards it there. The remaining methods
 * set content or visibility on the child views.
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
import galnenor.base.R
import galnenor.base.ui.model.Padding
import galnenor.base.ui.toBadgeCounter
import galnenor.base.ui.util.getNullableDimen
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.text.UserTextView

class GalnenorVitrineHeaderView : LinearLayout {

    private val headerIconImageView: ImageView
    private val headerSeeMoreIconImageView: ImageView
    private val headerSeeMoreTextView: TextView
    private val headerTitleTextView: UserTextView
    private val container: LinearLayout
    private val badgeTextView: TextView

    /**
     * Holds the padding last read from attributes; it changes only in initView.
     */
    private var padding = Padding()

    /**
     * This constructor skips initView, so no attribute padding is read or applied.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_vitrine_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.vitrineHeaderAvatar)
        headerSeeMoreIconImageView = findViewById(R.id.vitrineHeaderSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.vitrineHeaderSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.vitrineHeaderUserNameView)
        container = findViewById(R.id.vitrineHeaderContainer)
        badgeTextView = findViewById(R.id.vitrineHeaderBadgeTextView)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_vitrine_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.vitrineHeaderAvatar)
        headerSeeMoreIconImageView = findViewById(R.id.vitrineHeaderSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.vitrineHeaderSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.vitrineHeaderUserNameView)
        container = findViewById(R.id.vitrineHeaderContainer)
        badgeTextView = findViewById(R.id.vitrineHeaderBadgeTextView)
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_vitrine_header_title_view, this, true)
        headerIconImageView = findViewById(R.id.vitrineHeaderAvatar)
        headerSeeMoreIconImageView = findViewById(R.id.vitrineHeaderSeeMoreIconImageView)
        headerSeeMoreTextView = findViewById(R.id.vitrineHeaderSeeMoreTextView)
        headerTitleTextView = findViewById(R.id.vitrineHeaderUserNameView)
        container = findViewById(R.id.vitrineHeaderContainer)
        badgeTextView = findViewById(R.id.vitrineHeaderBadgeTextView)
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attrsArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.GalnenorVitrineHeaderView
            )
        // Precedence runs from general to specific: the uniform padding sets all four sides, then
        // the horizontal and vertical values override their pairs. For example, padding 8 with
        // paddingHorizontal 16 gives left and right 16, and top and bottom 8.
        val paddingSize =
            attrsArray.getNullableDimen(R.styleable.GalnenorVitrineHeaderView_mvh_padding)
        if (paddingSize != null) {
            padding = Padding(
                paddingSize.toInt(),
                paddingSize.toInt(),
                paddingSize.toInt(),
                paddingSize.toInt()
            )
        }
        val paddingHorizontalSize =
            attrsArray.getNullableDimen(R.styleable.GalnenorVitrineHeaderView_mvh_paddingHorizontal)
        if (paddingHorizontalSize != null) {
            padding = padding.copy(
                left = paddingHorizontalSize.toInt(),
                right = paddingHorizontalSize.toInt()
            )
        }
        val paddingVerticalSize =
            attrsArray.getNullableDimen(R.styleable.GalnenorVitrineHeaderView_mvh_paddingVertical)
        if (paddingVerticalSize != null) {
            padding = padding.copy(
                top = paddingVerticalSize.toInt(),
                bottom = paddingVerticalSize.toInt()
            )
        }
        // Applied even when no padding attribute is set, in which case the current padding value
        // is pushed to the container.
        setPadding()
        // Recycled after the last read so the attribute array is returned for reuse.
        attrsArray.recycle()
    }

    private fun setPadding() {
        // Resolves to the override below, so the values land on the container, not on this layout.
        setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom,
        )
    }

    /**
     * Sets the image by resource id; setIconColorFilter tints whatever image is shown, including
     * one loaded by loadAvatar.
     */
    fun setIconDrawable(@DrawableRes drawable: Int) {
        headerIconImageView.setImageResource(drawable)
    }

    fun setIconColorFilter(@ColorInt color: Int) {
        this.headerIconImageView.setColorFilter(color)
    }

    fun setIconBackground(@DrawableRes drawable: Int) {
        this.headerIconImageView.setBackgroundResource(drawable)
    }

    fun showAvatar() {
        this.headerIconImageView.visible()
    }

    fun hideAvatar() {
        this.headerIconImageView.gone()
    }

    fun hideMoreTextIcon() {
        this.headerSeeMoreTextView.gone()
        this.headerSeeMoreIconImageView.gone()
    }

    fun showMoreTextIcon() {
        this.headerSeeMoreTextView.visible()
        this.headerSeeMoreIconImageView.visible()
    }

    fun setBadge(count: Int) {
        // The badge is hidden only for exactly zero; the text is updated regardless, so a hidden
        // badge still holds its last formatted count.
        this.badgeTextView.visibleIf(count != 0)
        this.badgeTextView.text = count.toBadgeCounter()
    }

    fun loadAvatar(url: String, drawable: Int) {
        // drawable is passed as the placeholder, which also stays when the load fails.
        headerIconImageView.load(placeholder = drawable, url = url)
    }

    fun setText(string: String) {
        this.headerTitleTextView.setText(string)
    }

    fun setMoreText(string: String) {
        this.headerSeeMoreTextView.text = string
    }

    /**
     * Every padding call on this view, from outside or from initView, is sent to the container;
     * this layout's own padding is not changed by it.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        container.setPadding(left, top, right, bottom)
    }

    fun toggleVerifiedBadge(shouldShow: Boolean) {
        // Whether the verified mark shows is left to UserTextView.showBadge.
        headerTitleTextView.showBadge(shouldShow)
    }
}
