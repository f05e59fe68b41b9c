/*
 * A RelativeLayout toolbar that shows a title, a navigation icon and an optional action icon. It
 * also acts as a SnackHolder, exposing a snackbar area, a coroutine scope and its AppBarLayout
 * parent. Each constructor inflates layoutId into the view and looks up its children before
 * anything else uses them. The constructors that take an AttributeSet then apply the XML title and
 * icons through initView. Attach and detach are forwarded to snackHolderAttached and
 * snackHolderDetached.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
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
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.contracts.SnackHolder

open class ActionToolbar : RelativeLayout, SnackHolder {

    private lateinit var materialToolbar: MaterialToolbar
    private lateinit var titleTextView: AppCompatTextView
    lateinit var toolbarStatusBar: View
        private set
    private lateinit var actionIcon: AppCompatImageView

    lateinit var snackStatusBar: View
        private set

    override val dismissSnackFlow = MutableStateFlow<String?>(null)
    override var onDismissSnack: () -> Unit = {}
    override var snackCounter: Int = 0
    override var snackTag: String? = null

    /**
     * Setting this writes straight into the title view. A title from the XML android:text
     * attribute goes through setToolbarTitle instead, so this field stays null until it is
     * assigned.
     */
    var text: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }


    /**
     * Looked up on first access and then cached, so the layout must hold a view with this id by
     * the time SnackHolder code first asks for it.
     */
    override val snackBarHolder: View by lazy {
        findViewById<View>(R.id.snackBarHolder)
    }

    override val snackBarTextView: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.snackTitle)
    }

    override val snackBarButton: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.snackButton)
    }


    /**
     * The parent is read once, on first access, and cached. If this is read before the toolbar is
     * added to a parent, null is kept for good.
     */
    override val appBar: AppBarLayout? by lazy {
        parent as? AppBarLayout
    }

    /**
     * Recomputed on every read, and null while no lifecycle owner can be found for the view tree,
     * for example before the view is attached.
     */
    override val scope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    override val snackContainerContext: Context
        get() = context

    /**
     * Read inside the constructors, before any subclass fields are initialised, so an override
     * must not depend on subclass state. The layout it names must contain every id looked up
     * below.
     */
    internal open val layoutId: Int
        get() = R.layout.widget_action_toolbar


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
        actionIcon = findViewById(R.id.actionIcon)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
        actionIcon = findViewById(R.id.actionIcon)
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
        actionIcon = findViewById(R.id.actionIcon)
        initView(context, attributeSet)
    }

    /**
     * Each attribute is applied only when its lookup yields a non-null value, so missing
     * attributes leave the inflated defaults alone. recycle comes last because the TypedArray must
     * not be read after it is returned.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.ActionToolbar
        )

        typedArray.getText(R.styleable.ActionToolbar_android_text)?.let {
            setToolbarTitle(it)
        }

        typedArray.getNullableResourceId(R.styleable.ActionToolbar_android_icon)?.let {
            setNavigationIcon(it)
        }

        typedArray.getNullableResourceId(R.styleable.ActionToolbar_at_actionIcon)?.let {
            setActionIcon(it)
        }

        typedArray.recycle()
    }

    private fun setToolbarTitle(title: CharSequence) {
        titleTextView.text = title
    }

    fun applyStatusBarPaddings() {
        toolbarStatusBar.applyStatusBarSize()
        snackStatusBar.applyStatusBarSize()
    }

    fun setActionIcon(drawable: Int) {
        actionIcon.setImageResource(drawable)
    }

    fun setNavigationIcon(drawable: Int) {
        materialToolbar.setNavigationIcon(drawable)
    }

    /**
     * The action icon goes through setOnSafeClickListener, while the navigation icon below uses
     * the toolbar's plain listener.
     */
    fun setOnActionClick(click: (View) -> Unit) {
        actionIcon.setOnSafeClickListener(click)
    }

    fun setOnNavigationIconClick(click: (View) -> Unit) {
        materialToolbar.setNavigationOnClickListener { click(it) }
    }

    fun toggleActionIconVisibility(visible: Boolean) {
        actionIcon.visibleIf(visible)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snackHolderAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snackHolderDetached()
    }

    /**
     * Once the view is laid out with a positive bottom edge, a snackbar holder that is not showing
     * is shifted up by that many pixels and hidden. For bottom = 168 it gets translationY = -168.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bottom > 0) {
            if (!snackBarHolder.isVisible) {
                snackBarHolder.translationY = -bottom.toFloat()
                snackBarHolder.gone()
            }
        }
    }

    /**
     * Acts only when the direct parent is an AppBarLayout, setting its elevation to 2.getPx()
     * pixels when shown and to 0 otherwise.
     */
    fun onScrollElevation(
        showElevation: Boolean,
    ) {
        val parent = this.parent
        if (parent is AppBarLayout) {
            parent.elevation = if (showElevation) 2.getPx().toFloat() else 0f
        }
    }
}
