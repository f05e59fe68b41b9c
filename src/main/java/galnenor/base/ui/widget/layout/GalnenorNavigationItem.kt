/*
 * Builds a navigation row holding an icon with a background, a title, and a trailing "more" icon
 * with its own background that swaps with a progress bar. The two attribute-aware constructors
 * call initView, which applies each GalnenorNavigationItem attribute only when it is present, so
 * absent ones keep the layout's defaults. The isLoading property drives updateLoading, which keeps
 * the progress bar and the more icon mutually exclusive.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import galnenor.base.R
import galnenor.base.ui.util.getNoneTransparentColor
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible

class GalnenorNavigationItem : ConstraintLayout {
    private val iconBg: ImageView
    private val icon: ImageView
    private val title: TextView
    private val moreIconBg: ImageView
    private val moreIcon: ImageView
    private val progressBar: ProgressBar
    /**
     * The backing value starts false without running the setter. Until isLoading is first
     * assigned, the progress bar and more icon show the visibility the layout file gives them.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            updateLoading(value)
        }

    /**
     * For a Boolean property named isLoading, Kotlin generates a JVM setter named
     * setLoading(boolean). Renaming this method for the JVM avoids a signature clash with that
     * setter.
     */
    @JvmName("setLoadingOf")
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Created from code with no attributes, so the icons, title, backgrounds and tint all stay as
     * the inflated layout defines them.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_navigation_list, this, true)
        iconBg = findViewById(R.id.navigationItemIconBg)
        icon = findViewById(R.id.navigationItemIcon)
        title = findViewById(R.id.navigationItemTitle)
        moreIconBg = findViewById(R.id.navigationItemMoreIconBg)
        moreIcon = findViewById(R.id.navigationItemMoreIcon)
        progressBar = findViewById(R.id.navigationProgressBar)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_navigation_list, this, true)
        iconBg = findViewById(R.id.navigationItemIconBg)
        icon = findViewById(R.id.navigationItemIcon)
        title = findViewById(R.id.navigationItemTitle)
        moreIconBg = findViewById(R.id.navigationItemMoreIconBg)
        moreIcon = findViewById(R.id.navigationItemMoreIcon)
        progressBar = findViewById(R.id.navigationProgressBar)
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_navigation_list, this, true)
        iconBg = findViewById(R.id.navigationItemIconBg)
        icon = findViewById(R.id.navigationItemIcon)
        title = findViewById(R.id.navigationItemTitle)
        moreIconBg = findViewById(R.id.navigationItemMoreIconBg)
        moreIcon = findViewById(R.id.navigationItemMoreIcon)
        progressBar = findViewById(R.id.navigationProgressBar)
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GalnenorNavigationItem)
        typedArray.getNullableResourceId(R.styleable.GalnenorNavigationItem_mni_icon)?.let { icon.setImageResource(it) }
        typedArray.getNullableResourceId(R.styleable.GalnenorNavigationItem_mni_more_icon)?.let { moreIcon.setImageResource(it) }
        typedArray.getNullableResourceId(R.styleable.GalnenorNavigationItem_mni_more_icon_background)?.let { moreIconBg.setImageResource(it) }
        // This uses the android:text attribute from the styleable. A null string leaves the
        // layout's title text in place.
        typedArray.getString(R.styleable.GalnenorNavigationItem_android_text)?.let { title.text = it }
        typedArray.getNullableResourceId(R.styleable.GalnenorNavigationItem_mni_icon_background)?.let { iconBg.setImageResource(it) }
        // The tint is applied only when the helper returns a non-null color. Otherwise the icon
        // keeps its own colors.
        typedArray.getNoneTransparentColor(R.styleable.GalnenorNavigationItem_mni_icon_tint)?.let { icon.setColorFilter(it) }
        typedArray.recycle()
    }

    /**
     * Exactly one of the two trailing views is visible at a time. Loading replaces the more icon
     * with the spinner in the same position.
     */
    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visible()
            moreIcon.gone()
        } else {
            progressBar.gone()
            moreIcon.visible()
        }
    }
}
