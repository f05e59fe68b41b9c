/*
 * Builds an outlined button with an optional icon and a spinner, inflated in init before the view
 * lookups below. initView applies text and icon from XML, setText updates the label, and
 * showLoading hides the label and icon behind the spinner. Only the String setText also records
 * the label in buttonText, which is what showLoading(false) puts back.
 */
package galnenor.base.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import galnenor.base.R
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.visible

class PrimaryOutlinedButton : ConstraintLayout {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_outline_button, this, true)
    }

    private val materialButton = findViewById<MaterialButton>(R.id.widgetMaterialOutlinedButton)
    private val spinKitView = findViewById<SpinKitView>(R.id.widgetMaterialOutlinedLoading)
    private val widgetIcon = findViewById<ImageView>(R.id.widgetIcon)

    private var buttonText: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.PrimaryOutlinedButton)
        // Text is read before the icon, so when both are given the icon clears the visible label
        // while buttonText still holds it.
        typedArray.getString(R.styleable.PrimaryOutlinedButton_android_text)?.let {
            setText(it)
        }
        typedArray.getNullableResourceId(R.styleable.PrimaryOutlinedButton_android_icon)
            ?.let { icon ->
                widgetIcon.setImageResource(icon)
                widgetIcon.visible()
                materialButton.text = null
            }
        typedArray.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is attached to the inner MaterialButton, so it receives that view as the
        // clicked one.
        materialButton.setOnClickListener(l)
    }

    fun setText(text: String) {
        buttonText = text
        materialButton.text = text
    }

    fun setText(text: CharSequence) {
        materialButton.text = text
    }

    fun showLoading(loading: Boolean) {
        // The button stays disabled for as long as loading is true.
        materialButton.isEnabled = !loading
        materialButton.apply {
            if (loading) {
                setText(null)
                spinKitView.visible()
                widgetIcon.invisible()
            } else {
                setText(buttonText)
                spinKitView.gone()
                // Ending loading makes widgetIcon visible whether or not an icon attribute was
                // set.
                widgetIcon.visible()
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
