/*
 * A toolbar widget that inflates its own layout, shows a title and navigation icon taken from XML
 * attributes or setters, and also acts as the host views and state for a snack bar through
 * SnackHolder. Inflation happens in the init block, then the view-lookup properties resolve, then
 * the attribute-taking constructors apply XML values through initView. Window attach and detach
 * are passed on to the SnackHolder hooks, and each layout pass hides and lifts a hidden snack bar
 * above the toolbar. Title changes made through setText are recorded so getText and
 * setAnimatedText can compare against them.
 */
package galnenor.base.ui.widget.layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import galnenor.base.R
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.getPx
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.contracts.SnackHolder

open class SimpleToolbar : RelativeLayout, SnackHolder {
    /**
     * This constructor skips initView, so no XML title or icon is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context, attributeSet)
    }

    internal open fun getLayoutId(): Int = R.layout.widget_simple_toolbar

    /**
     * This block is declared before the findViewById properties below, so it runs first and their
     * lookups find the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    private val materialToolbar: MaterialToolbar = findViewById(R.id.textToolbar)
    private val titleTextView: AppCompatTextView = findViewById(R.id.textToolbarTextView)

    val toolbarStatusBar: View = findViewById(R.id.toolbarStatusBar)

    val snackStatusBar: View = findViewById(R.id.snackStatusBar)

    fun getText(): String? = currentText
    /**
     * Only setText updates this, so a title set from the XML text attribute is shown but getText
     * still returns null.
     */
    private var currentText: String? = null

    /**
     * Secondary constructor bodies run after the init block and property initializers, so the
     * title view and toolbar already exist here.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attrArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SimpleToolbar)

        attrArray.getText(R.styleable.SimpleToolbar_android_text)?.run(::setToolbarTitle)
        attrArray.getNullableResourceId(R.styleable.SimpleToolbar_android_icon)
            ?.run(::setNavigationIcon)

        // The TypedArray must be recycled once read.
        attrArray.recycle()
    }


    private fun setToolbarTitle(title: CharSequence) {
        titleTextView.text = title
    }

    /**
     * Both spacer views get the same status bar sizing, one above the toolbar content and one
     * above the snack bar.
     */
    fun applyStatusBarPaddings() {
        toolbarStatusBar.applyStatusBarSize()
        snackStatusBar.applyStatusBarSize()
    }


    override val snackBarHolder: View by lazy { findViewById<View>(R.id.snackBarHolder) }
    override val snackBarTextView: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.snackTitle) }
    override val snackBarButton: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.snackButton) }
    override var snackCounter: Int = 0
    override val snackContainerContext: Context
        get() = context

    override var onDismissSnack: () -> Unit = {}
    override val dismissSnackFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Lazy, so the parent is read once on first use and stays null if it was not an AppBarLayout
     * then.
     */
    override val appBar: AppBarLayout? by lazy { parent as? AppBarLayout }
    override var snackTag: String? = null
    /**
     * This is null until the view is attached under a lifecycle owner.
     */
    override val scope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snackHolderAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snackHolderDetached()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // b is the bottom edge in the parent; a zero value skips passes before the toolbar has
        // size.
        if (b > 0) {
            // A hidden snack bar is parked above the toolbar, out of sight
            if (snackBarHolder.isVisible) return
            // With b = 120 the hidden holder sits 120 px above its spot, so a later show can slide
            // it down into view.
            snackBarHolder.translationY = -b.toFloat()
            snackBarHolder.gone()
        }
    }

    fun onScrollElevation(showElevation: Boolean) {
        val appBar = parent as? AppBarLayout
        // Unlike appBar, this reads the parent on every call; 2 is converted by getPx, and 0
        // removes the elevation.
        appBar?.elevation = if (showElevation) 2.getPx().toFloat() else 0F
    }

    /**
     * Showing text starts at alpha 0, sets the text when the 200 ms fade-in starts, and ends at 1;
     * passing null fades the current text from 1 to 0 and clears it when the fade ends.
     */
    fun setAnimatedText(newText: String?) {
        if (newText == getText()) return
        // Clears any legacy view Animation on the title before the alpha animation starts.
        titleTextView.clearAnimation()
        titleTextView.alpha = if (newText != null) 0F else 1F
        titleTextView.animate().setDuration(200).alpha(if (newText != null) 1F else 0F)
            .setListener(if (newText == null) object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    setText(null)
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit

            } else object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    setText(newText)
                }

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit

            }).start()
    }


    /**
     * Keeps currentText and the shown title in step, which getText and setAnimatedText depend on.
     */
    fun setText(value: String?) {
        currentText = value
        titleTextView.text = value
    }

    fun setNavigationIcon(@DrawableRes drawable: Int) {
        materialToolbar.setNavigationIcon(drawable)
    }

    fun setOnNavigationIconClick(click: (View) -> Unit) = materialToolbar.setNavigationOnClickListener(click)

    fun setOnTitleClickListener(action: () -> Unit) {
        titleTextView.setOnSafeClickListener { action() }
    }

}
