/*
 * An app bar that inflates a toolbar layout into itself, fills the title, scroll flags and
 * navigation icon from XML attributes, and also acts as a snackbar host through SnackHolder. Each
 * constructor inflates layoutId first and then binds the toolbar and title views. Only the two
 * constructors that take an AttributeSet apply XML attributes. Snack views are looked up lazily,
 * and window attach and detach are forwarded to snackHolderAttached and snackHolderDetached. The
 * title can be set directly through text or with a fade through setAnimatedText.
 */
package galnenor.base.ui.widget.layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.getPx
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.contracts.SnackHolder

open class GalnenorTextAppBarLayout : AppBarLayout, SnackHolder
{
    // This constructor never calls initView, so the title, scroll flags and icon keep their layout
    // defaults.
    constructor(context: Context) : super(context)
    {
        // Inflation has to come before the findViewById calls, because both views live inside the
        // inflated layout.
        LayoutInflater.from(context)
            .inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    {
        LayoutInflater.from(context)
            .inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )
    {
        LayoutInflater.from(context)
            .inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?)
    {
        // Each nullable getter below yields null for an attribute that is absent, so only
        // attributes actually given in XML change anything.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.GalnenorTextAppBarLayout
        )
        typedArray.getText(R.styleable.GalnenorTextAppBarLayout_android_text)?.let {
            setToolbarTitle(it)
        }
        typedArray.getNullableInteger(R.styleable.GalnenorTextAppBarLayout_toolbar_scrollFlags)?.let {
            // The flags are stored in the field and also pushed onto the toolbar's layout params;
            // with as?, params of another type leave only the field updated.
            scrollFlags = it
            (materialToolbar.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = it
        }
        typedArray.getNullableResourceId(R.styleable.GalnenorTextAppBarLayout_icon)?.let(
            ::setNavigationIcon
        )
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // after this call.
        typedArray.recycle()
    }

    private var scrollFlags: Int = 0
    override val dismissSnackFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    override var onDismissSnack: () -> Unit = {}

    // This is null until the view sits in a tree that has a lifecycle owner, typically once it is
    // attached.
    override val scope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    override val snackContainerContext: Context get() = context
    override var snackTag: String? = null
    override var snackCounter: Int = 0

    // This writes only the text view and not the text field, so a title from XML leaves text null,
    // and setAnimatedText compares against that null.
    private fun setToolbarTitle(title: CharSequence?)
    {
        titleTextView.text = title
    }

    // Setting text updates both the stored value and the visible title view.
    var text: String? = null
        set(value)
        {
            field = value
            titleTextView.text = value
        }

    private val materialToolbar: MaterialToolbar
    private val titleTextView: AppCompatTextView

    // Lazy lookups run on first access, which is always after the constructor has inflated the
    // layout.
    override val snackBarHolder: ConstraintLayout by lazy {
        findViewById(R.id.snackBarHolder)
    }

    override val snackBarTextView: AppCompatTextView by lazy {
        findViewById(R.id.snackTitle)
    }

    override val snackBarButton: AppCompatTextView by lazy {
        findViewById(R.id.snackButton)
    }

    override val appBar: AppBarLayout by lazy {
        findViewById<AppBarLayout>(R.id.textToolbarAppBar)
    }

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()
        // The super call runs first so the view is attached before the snack holder logic starts.
        snackHolderAttached()
    }


    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        snackHolderDetached()
    }

    // This value is read during construction, so an override must not rely on subclass fields that
    // are not yet initialized.
    @get:LayoutRes
    internal open val layoutId: Int
        get() = R.layout.widget_text_toolbar

    fun onScrollElevation(showElevation: Boolean)
    {
        // Elevation is either getPx(2) or zero.
        elevation = if (showElevation) getPx(2).toFloat() else 0f
    }

    // Fades the title out before clearing it, or sets the new title and fades it in.
    fun setAnimatedText(animatedText: String?)
    {
        // Returns early when the value is unchanged, so an identical title does not replay the
        // fade.
        if (animatedText == text) return

        titleTextView.clearAnimation()

        // A null value starts fully visible and fades to 0 over 200 ms. A non-null value starts at
        // 0 and fades to 1.
        titleTextView.alpha = if (animatedText == null) 1f else 0f

        titleTextView.animate().setDuration(200).alpha(
            if (animatedText == null) 0f else 1f
        ).setListener(
            if (animatedText == null) {
                object : Animator.AnimatorListener
                {
                    override fun onAnimationStart(animation: Animator)
                    {
                    }

                    override fun onAnimationEnd(animation: Animator)
                    {
                        // The text is cleared only when the animation ends, so the old title stays
                        // readable while it fades. The cancel handler is empty, so a cancelled
                        // fade leaves the old text in place.
                        text = null
                    }

                    override fun onAnimationCancel(animation: Animator)
                    {
                    }

                    override fun onAnimationRepeat(animation: Animator)
                    {
                    }
                }
            } else {
                object : Animator.AnimatorListener
                {
                    override fun onAnimationStart(animation: Animator)
                    {
                        // The new text is set as the animation starts, so it is already present
                        // while the alpha rises from 0.
                        text = animatedText
                    }

                    override fun onAnimationEnd(animation: Animator)
                    {
                    }

                    override fun onAnimationCancel(animation: Animator)
                    {
                    }

                    override fun onAnimationRepeat(animation: Animator)
                    {
                    }

                }
            }
        ).start()
    }

    fun setNavigationIcon(@DrawableRes drawable: Int)
    {
        // Takes a drawable resource id and passes it straight to the toolbar.
        materialToolbar.setNavigationIcon(drawable)
    }

    fun setOnNavigationIconClick(click: (View) -> Unit)
    {
        materialToolbar.setNavigationOnClickListener(click)
    }

    fun setOnTitleClickListener(action: () -> Unit)
    {
        // The action is wrapped in setOnSafeClickListener rather than a plain click listener.
        titleTextView.setOnSafeClickListener {
            action()
        }
    }
}
