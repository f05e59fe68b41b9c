/*
 * Wraps a MaterialButton and a spinner inside an inflated layout whose resource comes from the
 * overridable layoutId, which is how subclasses restyle it. The label is kept in buttonTextValue,
 * so showLoading can blank the button while spinning and restore the text afterwards. Attributes
 * from XML are applied by initView, but only in the two constructors that take an AttributeSet.
 */
package galnenor.base.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import galnenor.base.R
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible

open class PrimaryButton : ConstraintLayout {
    /**
     * Read by init while this class is still being constructed, so an override must not rely on
     * its own class's fields, which are unset at that point.
     */
    internal open val layoutId: Int
        get() = R.layout.widget_loading_button

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    internal val materialButton = findViewById<MaterialButton>(R.id.widgetMaterialButton)
    private val spinKitView = findViewById<SpinKitView>(R.id.widgetMaterialLoading)

    private var buttonTextValue: CharSequence? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.PrimaryButton)
        typedArray.getString(R.styleable.PrimaryButton_android_text)?.let {
            buttonText = it
        }
        // Defaults to enabled when the attribute is missing.
        val enabled = typedArray.getBoolean(R.styleable.PrimaryButton_android_enabled, true)
        setButtonEnabled(enabled)
        typedArray.recycle()
    }

    var buttonText: CharSequence?
        get() = buttonTextValue
        set(value) {
            buttonTextValue = value
            materialButton.text = value
        }

    /**
     * The property setter already compiles to setButtonText(CharSequence), so this method needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("setButtonTextOf")
    fun setButtonText(text: CharSequence?) {
        buttonText = text
    }

    fun setButtonEnabled(enabled: Boolean) {
        materialButton.isEnabled = enabled
    }

    /**
     * Clicks go to the inner MaterialButton, so the listener receives that view, not this layout,
     * as the clicked view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        materialButton.setOnClickListener(l)
    }

    fun showLoading(loading: Boolean) {
        materialButton.isEnabled = !loading
        materialButton.apply {
            if (loading) {
                setText(null)
                spinKitView.visible()
            } else {
                setText(buttonText)
                spinKitView.gone()
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context, attributeSet)
    }

}
