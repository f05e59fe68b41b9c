/*
 * Provides a search app bar made of an editable text field with a reset button, an optional
 * navigation icon and adjustable elevation. The layout is inflated into this view first, and then
 * its children are looked up; the constructors that receive attributes read text, hint and icon
 * from XML. The text and hint properties push values into the field, while onTextChanged reports
 * user edits and toggles the reset button. Clicking reset assigns null to text, which clears the
 * field and, through any registered watcher, hides the reset button and reports null.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import galnenor.base.R
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.px
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf

class GalnenorSearchAppBarLayout : AppBarLayout {
    // The layout has to be inflated before the views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_search_toolbar, this, true)
    }

    private val materialToolbar: MaterialToolbar =
        findViewById(R.id.textToolbar)
    private val titleTextView: TextInputEditText =
        findViewById(R.id.textToolbarEditTextView)
    private val appBar: AppBarLayout = findViewById(R.id.textToolbarAppBar)

    private val resetSearch: ImageView = findViewById(R.id.resetEditTextView)
    private val constraintLayout: ConstraintLayout =
        findViewById(R.id.searchAppBarContainer)
    private val spaceView: View = findViewById(R.id.searchBarSpace)
    private val avatar: ImageView = findViewById(R.id.userAvatar)

    /**
     * Writing the property updates the input's hint; the backing field keeps only the last value
     * assigned here.
     */
    var hint: CharSequence? = null
        set(value) {
            field = value
            titleTextView.hint = value
        }
    /**
     * The backing field records only values assigned through this property, not what the user
     * types, so reading it can differ from the field's current contents.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            titleTextView.setText(value?.toString())
        }


    /**
     * This constructor reads no XML attributes, so text, hint and the navigation icon stay unset.
     */
    constructor(context: Context) : super(context) {
        resetSearch.setOnSafeClickListener {
            text = null
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        resetSearch.setOnSafeClickListener {
            text = null
        }
        initView(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        resetSearch.setOnSafeClickListener {
            text = null
        }
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        // Text and hint are assigned only when the attribute is present, so missing attributes
        // leave the current values in place. recycle releases the TypedArray and must come after
        // the last read.
        context.obtainStyledAttributes(attributeSet, R.styleable.GalnenorSearchAppBarLayout)
            .apply {
                getText(R.styleable.GalnenorSearchAppBarLayout_android_text)?.let {
                    text = it
                }
                getText(R.styleable.GalnenorSearchAppBarLayout_android_hint)?.let {
                    hint = it
                }
                getNullableInteger(R.styleable.GalnenorSearchAppBarLayout_msa_toolbar_scrollFlags)
                getNullableResourceId(R.styleable.GalnenorSearchAppBarLayout_msa_icon)?.let { icon ->
                    setNavigationIcon(icon)
                }
                recycle()
            }
    }

    fun onTextChanged(action: (String?) -> Unit) {
        // Every call adds another watcher, and earlier ones stay registered. Typing "ab" passes
        // "ab" and shows the reset icon; deleting the last character makes the length 0, hides the
        // icon and passes null instead of an empty string.
        titleTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val isVisible = text?.length?.let { it > 0 } ?: false
                resetSearch.visibleIf(isVisible)
                action.invoke(text.toString().takeIf { it.isNotEmpty() })
            }
        })
    }

    fun onScrollElevation(showElevation: Boolean) {
        // true sets the elevation to 2.px as a float; false drops it to 0f.
        elevation = if (showElevation) 2.px.toFloat() else 0f
    }

    fun setOnNavigationIconClick(click: ((View) -> Unit)) {
        materialToolbar.setNavigationOnClickListener { view -> click.invoke(view) }
    }

    /**
     * Called only from initView, when the msa_icon attribute holds a resource id.
     */
    private fun setNavigationIcon(@DrawableRes navigationIconId: Int) {
        materialToolbar.setNavigationIcon(navigationIconId)
    }
}
