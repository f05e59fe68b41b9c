/*
 * Builds a round button from an inflated layout holding a background image, an icon and a circular
 * progress indicator. The init block runs before the property initializers below it, so the layout
 * already exists when findViewById resolves the three views. Constructors that receive an
 * AttributeSet then apply the XML attributes through initView. The setters let code change the
 * same parts later, and showLoading swaps the icon for the spinner.
 */
package galnenor.base.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import galnenor.base.R
import galnenor.base.ui.util.getNullableDimen
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.visibleIf

class CircularIconButton : FrameLayout {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_circular_icon, this, true)
    }

    private val progressBar = findViewById<CircularProgressIndicator>(R.id.widgetCircularProgressBar)
    private val icon = findViewById<AppCompatImageView>(R.id.widgetCircularIcon)
    private val background = findViewById<AppCompatImageView>(R.id.widgetCircularIconBackground)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context, attributeSet)
    }

    /**
     * Each attribute is applied only when its helper returns a non-null value, so an absent
     * attribute leaves the layout's own default in place; the array is recycled only after every
     * read.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.CircularIconButton)
        typedArray.getNullableResourceId(R.styleable.CircularIconButton_android_icon)?.let {
            icon.setImageResource(it)
        }
        // One tint colors both the icon and the spinner, matching what setTint does later.
        typedArray.getNullableInteger(R.styleable.CircularIconButton_android_tint)?.let {
            icon.setColorFilter(it)
            progressBar.setIndicatorColor(it)
        }
        typedArray.getNullableResourceId(R.styleable.CircularIconButton_cib_background)?.let {
            setBackground(it)
        }
        typedArray.getNullableDimen(R.styleable.CircularIconButton_cib_icon_padding)?.let {
            // Fractional pixels are truncated, so 12.75px becomes 12 on every side.
            val padding = it.toInt()
            icon.setPadding(padding, padding, padding, padding)
        }
        typedArray.recycle()
    }

    /**
     * This Int overload sets the image of the inner background view rather than this layout's own
     * View background.
     */
    fun setBackground(background: Int) {
        this.background.setImageResource(background)
    }

    fun setIcon(@DrawableRes icon: Int) {
        this.icon.setImageResource(icon)
    }

    fun setTint(@ColorInt color: Int) {
        icon.setColorFilter(color)
        progressBar.setIndicatorColor(color)
    }

    fun showLoading(loading: Boolean) {
        icon.visibleIf(!loading)
        progressBar.visibleIf(loading)
    }

}
