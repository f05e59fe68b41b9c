/*
 * Builds a compound row that inflates a layout with a radio button and a size label into itself,
 * then copies the android:text XML attribute onto the radio button. The two views are looked up
 * once in init, so the inflate call has to run before the findViewById calls, and both before
 * initView reads the attributes.
 */
package galnenor.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import galnenor.settings.R

class StorageManageRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val radioButton: RadioButton
    private val textView: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_storage_radio_button, this, true)
        radioButton = findViewById(R.id.storageRadioButton)
        textView = findViewById(R.id.storageSizeText)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StorageManageRadioButton)
        val text =
            typedArray.getString(R.styleable.StorageManageRadioButton_android_text)
        // When the XML sets no text, getString returns null and the radio button keeps the text
        // from the inflated layout.
        text?.let { radioButton.text = text }
        typedArray.recycle()
    }

    fun setStorageSizeState(state: StorageSizeSate) {
    }

    sealed class StorageSizeSate {
        data object Calculating : StorageSizeSate()
        data class Calculated(val size: Long) : StorageSizeSate()
    }
}
