/*
 * Builds a toolbar that holds a search text field with a clear button, a navigation icon and a
 * status bar view. Each constructor inflates the layout, looks up the children and makes the clear
 * button call setText(null); the two attribute constructors then apply text, hint and icon from
 * XML. hint and text are cached copies of what setHint and setText were given, and getHint and
 * getText return those copies. Callers observe typing through onTextChanged, which also toggles
 * the clear button.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import galnenor.base.R
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.px
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf

class SearchToolbar : LinearLayout {

    private val materialToolbar: MaterialToolbar
    private val titleTextView: TextInputEditText
    private val searchAppBarContainer: ConstraintLayout
    private val resetSearch: ImageView
    private val spaceView:View
    private val avatar: ImageView
    private val toolbarStatusBar: View

    /**
     * These mirror only the last setHint or setText argument; typing in the field does not update
     * text, so getText can differ from what is shown.
     */
    private var hint: CharSequence? = null
    private var text: CharSequence? = null

    constructor(context: Context) : super(context) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_search_toolbar, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarEditTextView)
        resetSearch = findViewById(R.id.resetEditTextView)
        searchAppBarContainer = findViewById(R.id.searchAppBarContainer)
        spaceView = findViewById(R.id.searchBarSpace)
        avatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        // Clearing goes through setText so the cached text is reset too; the resulting edit fires
        // any registered text watchers.
        resetSearch.setOnSafeClickListener {
            setText(null)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_search_toolbar, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarEditTextView)
        resetSearch = findViewById(R.id.resetEditTextView)
        searchAppBarContainer = findViewById(R.id.searchAppBarContainer)
        spaceView = findViewById(R.id.searchBarSpace)
        avatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        resetSearch.setOnSafeClickListener {
            setText(null)
        }
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_search_toolbar, this, true)
        materialToolbar = findViewById(R.id.textToolbar)
        titleTextView = findViewById(R.id.textToolbarEditTextView)
        resetSearch = findViewById(R.id.resetEditTextView)
        searchAppBarContainer = findViewById(R.id.searchAppBarContainer)
        spaceView = findViewById(R.id.searchBarSpace)
        avatar = findViewById(R.id.userAvatar)
        toolbarStatusBar = findViewById(R.id.toolbarStatusBar)
        resetSearch.setOnSafeClickListener {
            setText(null)
        }
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attrsArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.SearchToolbar
            )

        // Runs during construction, before a caller can register onTextChanged, so XML text does
        // not reach that callback and does not toggle the clear button.
        attrsArray.getText(R.styleable.SearchToolbar_android_text)?.let {
            this.setText(it)
        }

        attrsArray.getText(R.styleable.SearchToolbar_android_hint)?.let {
            this.setHint(it)
        }

        // The navigation icon is set only when the attribute yields a resource id.
        attrsArray.getNullableResourceId(R.styleable.SearchToolbar_android_icon)?.let {
            this.setNavigationIcon(it)
        }

        attrsArray.recycle()
    }

    fun applyStatusBarPaddings() {
        // Callers must invoke this themselves; construction does not apply it.
        toolbarStatusBar.applyStatusBarSize()
    }

    fun getHint(): CharSequence? {
        return this.hint
    }

    fun getText(): CharSequence? {
        return this.text
    }

    /**
     * Does nothing unless the direct parent is an AppBarLayout.
     */
    fun onScrollElevation(showElevation: Boolean) {
        (this.parent as? AppBarLayout)?.elevation = if (showElevation) 2.px.toFloat() else 0f
    }

    fun onTextChanged(action: (query: String?) -> Unit) {
        // Each call adds a new watcher and none is removed, so calling this twice runs both
        // actions on every edit.
        this.titleTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text maps to null: typing "ab" passes "ab", while clearing the field
                // passes null and hides the clear button.
                resetSearch.visibleIf(!charSequence.isNullOrEmpty())
                action(charSequence.toString().takeIf { it.isNotEmpty() })
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    fun setHint(value: CharSequence?) {
        this.hint = value
        titleTextView.hint = value
    }

    /**
     * Reached only from initView through the icon attribute.
     */
    private fun setNavigationIcon(@DrawableRes iconResId: Int) {
        materialToolbar.setNavigationIcon(iconResId)
    }

    fun setOnNavigationIconClick(click: (View) -> Unit) {
        materialToolbar.setNavigationOnClickListener { click(it) }
    }

    fun setText(value: CharSequence?) {
        this.text = value
        // Writing to the field fires the watchers added by onTextChanged, so programmatic text
        // reaches the action just as typed text does.
        titleTextView.setText(value?.toString())
    }
}
