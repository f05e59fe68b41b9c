/*
 * Builds a tappable header card with an icon, a text label and an animated "more" arrow, all
 * inflated from one layout. Every constructor inflates the layout, binds the views and starts the
 * arrow animation. The two constructors that take an AttributeSet then run initView to read
 * optional XML attributes and to adjust for night mode. After that, callers set text, icon and
 * click handling directly, and showMoreIcon can hide the arrow and stop its animation.
 */
package galnenor.base.ui.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import galnenor.base.R
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.isUsingNightModeResources
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible

/**
 * This class has secondary constructors only, so each one has to assign every val field itself.
 */
class PatternHeaderView : ConstraintLayout {
    private val imageView: ImageView
    private val moreIcon: ImageView
    private val cardView: MaterialCardView
    private val textView: TextView
    private val plusButtonLayout: LinearLayout

    /**
     * Constructor for use from code: it reads no attributes and skips initView, so the night-mode
     * background change does not happen here.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_pattern_button_header, this, true)
        imageView = findViewById(R.id.patternHeaderIcon)
        moreIcon = findViewById(R.id.patternHeaderMoreIcon)
        cardView = findViewById(R.id.patternHeaderCardView)
        textView = findViewById(R.id.patternHeaderTextView)
        plusButtonLayout = findViewById(R.id.patternHeaderPlusButtonLayout)

        // The arrow animates from construction onward; hiding it later through showMoreIcon clears
        // this animation.
        moreIcon.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.arrow_animation
            )
        )
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_pattern_button_header, this, true)
        imageView = findViewById(R.id.patternHeaderIcon)
        moreIcon = findViewById(R.id.patternHeaderMoreIcon)
        cardView = findViewById(R.id.patternHeaderCardView)
        textView = findViewById(R.id.patternHeaderTextView)
        plusButtonLayout = findViewById(R.id.patternHeaderPlusButtonLayout)

        moreIcon.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.arrow_animation
            )
        )

        // Runs after the views are bound, because it writes to them.
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_pattern_button_header, this, true)
        imageView = findViewById(R.id.patternHeaderIcon)
        moreIcon = findViewById(R.id.patternHeaderMoreIcon)
        cardView = findViewById(R.id.patternHeaderCardView)
        textView = findViewById(R.id.patternHeaderTextView)
        plusButtonLayout = findViewById(R.id.patternHeaderPlusButtonLayout)

        moreIcon.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.arrow_animation
            )
        )

        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        // In night mode the plus-button area loses its background drawable.
        if (context.isUsingNightModeResources()) {
            plusButtonLayout.background = null
        }

        context.obtainStyledAttributes(attributeSet, R.styleable.PatternHeaderView).run {
            // getText returns a CharSequence, so this calls the CharSequence overload of setText
            // and skips localized().
            getText(R.styleable.PatternHeaderView_android_text)?.let { text ->
                setText(text)
            }

            // Each attribute is optional; when the id is null, the view stays as inflated.
            getNullableResourceId(
                R.styleable.PatternHeaderView_android_textAppearance
            )?.let { textAppearance ->
                TextViewCompat.setTextAppearance(textView, textAppearance)
            }

            getNullableResourceId(
                R.styleable.PatternHeaderView_phv_icon
            )?.let { icon ->
                setImageResource(icon)
            }

            // Defaults to true, so the arrow shows and keeps animating unless the attribute turns
            // it off.
            showMoreIcon(
                getBoolean(
                    R.styleable.PatternHeaderView_phv_moreIconVisible,
                    true
                )
            )

            // Releases the TypedArray once every value has been read; nothing may read from it
            // after this.
            recycle()
        }
    }

    fun setOnButtonClickListener(action: (View) -> Unit) {
        cardView.setOnSafeClickListener(action)
    }

    /**
     * Showing only makes the arrow visible; it does not restart an animation that an earlier hide
     * cleared.
     */
    fun showMoreIcon(visible: Boolean) {
        if (visible) {
            moreIcon.visible()
        } else {
            moreIcon.clearAnimation()
            moreIcon.gone()
        }
    }

    fun setImageResource(imageResource: Int) {
        imageView.setImageResource(imageResource)
    }

    /**
     * Strings pass through localized() first, unlike in the CharSequence overload below.
     */
    fun setText(text: String) {
        textView.text = text.localized()
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }
}
