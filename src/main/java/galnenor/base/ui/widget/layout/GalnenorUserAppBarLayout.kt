/*
 * An app bar that inflates a layout with a toolbar, a title view and a user avatar, and also hosts
 * snack messages. The init block inflates the layout and binds the three views before any
 * constructor body runs, so initView can apply the XML attributes to them. Only the constructors
 * that take an attribute set read the title, scroll flags and navigation icon. Snack state and
 * lazily found views serve the SnackHolder contract, with window attach and detach passed on to
 * it. The title can be set at once or faded in and out.
 */
package galnenor.base.ui.widget.layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import galnenor.base.R
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.px
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.loadNoPlaceholder
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.contracts.SnackHolder

open class GalnenorUserAppBarLayout : AppBarLayout, SnackHolder {
    /**
     * Looked up again on each read; null while the view tree has no lifecycle owner, such as
     * before the view is attached.
     */
    override val scope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope
    override val snackContainerContext: Context get() = context
    private var scrollFlags: Int = 0
    private val materialToolbar: MaterialToolbar
    private val titleTextView: AppCompatTextView
    private val userAvatar: ImageView

    /**
     * Called from init during construction, so an override runs before the subclass's own fields
     * are set; the layout it names must hold the textToolbar, textToolbarTextView and userAvatar
     * ids.
     */
    @LayoutRes internal open fun getLayoutId(): Int {
        return R.layout.widget_user_toolbar
    }

    /**
     * Found on first use rather than in init, so these ids must exist in the layout from
     * getLayoutId by the time a snack is shown.
     */
    override val snackBarHolder: ConstraintLayout by lazy { findViewById(R.id.snackBarHolder) }
    override val snackBarTextView: AppCompatTextView by lazy { findViewById(R.id.snackTitle) }
    override val snackBarButton: AppCompatTextView by lazy { findViewById(R.id.snackButton) }
    override var snackCounter: Int = 0
    override val dismissSnackFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    override var snackTag: String? = null
    override var onDismissSnack: () -> Unit = {}
    override val appBar: AppBarLayout by lazy { findViewById(R.id.textToolbarAppBar) }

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
     * Runs after the super constructor and before the body of the secondary constructor, which is
     * why initView can use these views.
     */
    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        userAvatar = findViewById(R.id.userAvatar)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        // Each attribute below is applied only when it is present in XML or style.
        val attr =
            context.obtainStyledAttributes(attributeSet, R.styleable.GalnenorTextAppBarLayout)
        attr.getText(R.styleable.GalnenorTextAppBarLayout_android_text)?.let { text ->
            setToolbarTitle(text)
        }
        attr.getNullableInteger(R.styleable.GalnenorTextAppBarLayout_toolbar_scrollFlags)
            ?.let { sf ->
                scrollFlags = sf
                (materialToolbar.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = sf
            }
        attr.getNullableResourceId(R.styleable.GalnenorTextAppBarLayout_icon)?.let {
            setNavigationIcon(it)
        }
        // Recycled after the last read, because the TypedArray must not be used once it is
        // recycled.
        attr.recycle()
    }

    private fun setToolbarTitle(text: CharSequence) {
        titleTextView.text = text
    }

    fun toggleAvatarVisibility(visible: Boolean) {
        userAvatar.visibleIf(visible)
    }

    /**
     * The setter also writes the view, but setToolbarTitle does not update this field, so after an
     * XML title the field stays null.
     */
    var text: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snackHolderAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snackHolderDetached()
    }

    fun setAnimatedText(nText: String?) {
        // Compared with the text field, so a title set only from XML never counts as equal.
        if (nText == text) return
        titleTextView.clearAnimation()
        // For "Hi" the alpha starts at 0 and rises to 1 with the text set at animation start. For
        // null it falls from 1 to 0, and the old title stays visible until the end clears it.
        titleTextView.alpha = if (nText == null) 1f else 0f
        titleTextView.animate().setDuration(ANIMATION_DURATION)
            .alpha(if (nText == null) 0f else 1f).setListener(
                if (nText == null) {
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {
                            text = null
                }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationRepeat(p0: Animator) {}
                    }
                } else {
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            text = nText
                        }

                        override fun onAnimationEnd(p0: Animator) {}

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationRepeat(p0: Animator) {}
                    }
                }
            ).start()
    }

    override fun showSnack(
        newMessage: String,
        backgroundStatus: BackgroundStatus,
        newButtonText: String?,
        buttonAction: () -> Unit,
        onShow: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Passes every argument unchanged to the default SnackHolder behaviour.
        super.showSnack(
            newMessage,
            backgroundStatus,
            newButtonText,
            buttonAction,
            onShow,
            onDismiss
        )
    }

    /**
     * Shown elevation is 2 dp turned into pixels by px; hidden elevation is 0.
     */
    fun onScrollElevation(showElevation: Boolean) =
        setElevation(if (showElevation) 2.px.toFloat() else 0f)

    fun setAvatar(newUrl: String) = userAvatar.loadNoPlaceholder(newUrl)

    /**
     * The lambda ignores the clicked view and only runs the caller's callback.
     */
    fun setOnAvatarClickListener(clickListener: () -> Unit) =
        userAvatar.setOnSafeClickListener { clickListener.invoke() }

    fun setOnNavigationIconClick(clickListener: (View) -> Unit) =
        materialToolbar.setNavigationOnClickListener(clickListener)

    fun setNavigationIcon(@DrawableRes drawable: Int) =
        materialToolbar.setNavigationIcon(drawable)

    fun setUserAvatarImage(@DrawableRes image: Int) =
        userAvatar.setImageResource(image)

}

/**
 * Duration in milliseconds, used for both the fade in and the fade out.
 */
private const val ANIMATION_DURATION = 200L
