/*
 * A toolbar view that combines a title, a navigation icon, an avatar and an inline snackbar area.
 * Each constructor inflates the layout from getLayoutId into this view and binds the child views.
 * The two constructors that take attributes then apply a title and an icon from XML. The snackbar
 * side implements SnackHolder with lazily found views, a scope tied to the view-tree lifecycle and
 * dismissal state. The attach and detach callbacks forward to snackHolderAttached and
 * snackHolderDetached, and onLayout parks the hidden snackbar holder above the view.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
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
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.loadNoPlaceholder
import galnenor.base.ui.util.px
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.contracts.SnackHolder

open class UserToolbar : RelativeLayout, SnackHolder {
    /**
     * Reading text returns the last value assigned here. Titles set from XML through
     * setToolbarTitle change only the text view and leave this field untouched.
     */
    var text: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }


    /**
     * This code-only constructor never calls initView, so no XML title or icon is applied.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        userAvatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        userAvatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
        // initView must run after the binding above, because it writes to titleTextView and
        // materialToolbar.
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarTextView)
        userAvatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        snackStatusBar = findViewById(R.id.snackStatusBar)
        initView(context, attributeSet)
    }

    /**
     * Reads the GalnenorTextAppBarLayout attributes. The title is set only when android:text is
     * present, and the icon only when getNullableResourceId returns non-null. recycle releases the
     * TypedArray, so it has to come after both reads.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.GalnenorTextAppBarLayout)
        typedArray.getText(R.styleable.GalnenorTextAppBarLayout_android_text)?.let {
            setToolbarTitle(it)
        }
        typedArray.getNullableResourceId(R.styleable.GalnenorTextAppBarLayout_android_icon)
            ?.let { setNavigationIcon(it) }
        typedArray.recycle()
    }

    private fun setToolbarTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    /**
     * Called from every constructor. An overriding layout must contain all the ids looked up there
     * and in the lazy snackbar properties.
     */
    @LayoutRes
    internal open fun getLayoutId() = R.layout.widget_user_toolbar
    /**
     * These vals have no initializer, so each constructor must assign every one of them.
     */
    val userAvatar: ImageView
    private val titleTextView: AppCompatTextView
    private val materialToolbar: MaterialToolbar

    val toolbarStatusBar: View
    val snackStatusBar: View

    /**
     * Runs applyStatusBarSize on both spacer views. Nothing in this class calls it, so the host
     * decides when.
     */
    fun applyStatusBarPaddings() {
        toolbarStatusBar.applyStatusBarSize()
        snackStatusBar.applyStatusBarSize()
    }

    // --- [SnackHolder Implementation] ---
    override val scope: CoroutineScope? get() = findViewTreeLifecycleOwner()?.lifecycleScope
    /**
     * scope is null until a lifecycle owner is found in the view tree, for example before attach.
     */
    override val snackContainerContext: Context get() = context
    /**
     * These lazy lookups resolve on first access, which comes after inflation has run in the
     * constructor.
     */
    override val snackBarHolder: View by lazy { findViewById(R.id.snackBarHolder) }
    override val snackBarTextView: AppCompatTextView by lazy { findViewById(R.id.snackTitle) }
    override val snackBarButton: AppCompatTextView by lazy { findViewById(R.id.snackButton) }
    /**
     * Holds the parent only if it is an AppBarLayout. The value is computed once, so a later
     * reparent is not picked up.
     */
    override val appBar: AppBarLayout? by lazy { parent as? AppBarLayout }
    override var onDismissSnack: () -> Unit = {}
    /**
     * Starts as null, so collectors first see no dismissed tag.
     */
    override val dismissSnackFlow = MutableStateFlow<String?>(null)
    override var snackTag: String? = null
    override var snackCounter = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after the superclass attach, so the view-tree lifecycle owner for scope can be
        // found.
        snackHolderAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snackHolderDetached()
    }

    /**
     * Once the view has a positive bottom, a hidden holder is shifted up by that many pixels and
     * set gone. For example, bottom 168 gives translationY -168. A visible holder is left as it
     * is, so layout passes don't reset a showing snack.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bottom > 0) {
            if (snackBarHolder.isVisible) return
            snackBarHolder.translationY = -bottom.toFloat()
            snackBarHolder.gone()
        }
    }

    /**
     * Adjusts the elevation of the parent app bar based on the scroll state.
     */
    fun onScrollElevation(showElevation: Boolean) {
        (parent as? AppBarLayout)?.elevation = if (showElevation) 2.px.toFloat() else 0f
    }

    /**
     * Loads the avatar image from the given URL.
     */
    fun setAvatar(url: String) {
        userAvatar.loadNoPlaceholder(url)
    }

    /**
     * Sets the navigation icon.
     */
    fun setNavigationIcon(@DrawableRes drawable: Int) {
        materialToolbar.setNavigationIcon(drawable)
    }

    /**
     * Sets a click listener for the avatar.
     */
    fun setOnAvatarClickListener(action: () -> Unit) {
        // setOnSafeClickListener wraps the action, and the clicked view is not passed to it.
        userAvatar.setOnSafeClickListener { action() }
    }

    /**
     * Sets a click listener for the navigation icon.
     */
    fun setOnNavigationIconClick(click: (View) -> Unit) {
        // Unlike the avatar listener, this one passes the clicked view through to the callback.
        materialToolbar.setNavigationOnClickListener { click(it) }
    }

    /**
     * Sets a local resource image for the avatar.
     */
    fun setUserAvatarImage(@DrawableRes res: Int) {
        userAvatar.setImageResource(res)
    }

    /**
     * Toggles the visibility of the avatar.
     */
    fun toggleAvatarVisibility(isVisible: Boolean) {
        userAvatar.visibleIf(isVisible)
    }
}
