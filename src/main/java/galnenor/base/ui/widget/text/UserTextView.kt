/*
 * Builds a horizontal row from an inflated layout holding a badge image, a text view and a spacer
 * view, and styles it from XML attributes. Every constructor inflates the layout into this view
 * before looking up the three children, so they exist before any setter runs. Only the
 * constructors that receive an attribute set go on to read the styled attributes. Text from either
 * setter passes through localized() before display, and the attribute flag decides whether
 * showBadge also reveals the spacer.
 */
package galnenor.base.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import galnenor.base.R
import galnenor.base.ui.util.getNoneTransparentColor
import galnenor.base.ui.util.getNullableDimen
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.visible

class UserTextView : LinearLayout {

    private val imageView: ImageView
    private val textView: TextView
    private val startView: View
    private var showEmptySpace: Boolean = false

    /**
     * Skips initView, so no attributes are applied and showEmptySpace stays false, meaning
     * showBadge never reveals the spacer for views built this way.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.widget_badge_text_view, this)
        imageView = findViewById(R.id.verifiedUserBadge)
        textView = findViewById(R.id.userName)
        startView = findViewById(R.id.emptyStartView)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.widget_badge_text_view, this)
        imageView = findViewById(R.id.verifiedUserBadge)
        textView = findViewById(R.id.userName)
        startView = findViewById(R.id.emptyStartView)
        initView(context, attributeSet)
    }


    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        inflate(context, R.layout.widget_badge_text_view, this)
        imageView = findViewById(R.id.verifiedUserBadge)
        textView = findViewById(R.id.userName)
        startView = findViewById(R.id.emptyStartView)
        initView(context, attributeSet)
    }


    /**
     * Each attribute is applied only when present, mostly through the same public setters a caller
     * would use; text size and badge margin are passed on as pixel values.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UserTextView)
        typedArray.getString(R.styleable.UserTextView_android_text)?.let {
            setText(it)
        }

        showEmptySpace = typedArray.getBoolean(R.styleable.UserTextView_showEmptyStartView, false)

        typedArray.getNullableResourceId(R.styleable.UserTextView_textAppearance)?.let {
            TextViewCompat.setTextAppearance(textView, it)
        }

        typedArray.getNullableResourceId(R.styleable.UserTextView_srcCompat)?.let {
            setImageResource(it)
        }

        typedArray.getNoneTransparentColor(R.styleable.UserTextView_textColor)?.let {
            setTextColor(it)
        }

        typedArray.getNullableDimen(R.styleable.UserTextView_android_textSize)?.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

        typedArray.getNullableDimen(R.styleable.UserTextView_utv_badge_padding)?.let {
            // The margin goes through MarginLayoutParams, so the image's parent must give it
            // margin-capable params.
            imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = it.toInt()
            }
        }

        typedArray.getNoneTransparentColor(R.styleable.UserTextView_tint)?.let {
            setBadgeColorFilter(it)
        }

        // Hands the typed array back after all reads; nothing may be read from it past this point.
        typedArray.recycle()
    }

    fun setBadgeColorFilter(color: Int) {
        imageView.setColorFilter(color)
    }

    fun setImageResource(@DrawableRes imageResource: Int) {
        imageView.setImageResource(imageResource)
    }

    /**
     * Both this method and the text property store the localized form, so reading text back
     * returns that form rather than the argument.
     */
    fun setText(text: String) {
        textView.text = text.localized()
    }

    var text: CharSequence
        get() = textView.text
        set(value) = setText(value.toString())

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Showing reveals the spacer only when the attribute flag is set, while hiding always hides
     * both views.
     */
    fun showBadge(visible: Boolean) {
        if (visible) {
            imageView.visible()
            if (showEmptySpace) {
                startView.visible()
            }
        } else {
            imageView.gone()
            startView.gone()
        }
    }

}
