/*
 * A SimpleToolbar variant whose layout adds a card button that shows a label with a start or end
 * icon, or a progress bar while loading. setButton fills the card, visibleButton shows or hides
 * the whole card, and toggleLoading swaps the card's content for the spinner.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import galnenor.base.R
import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.util.drawable
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf

class ButtonToolbar(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleToolbar(context, attrs) {

    /**
     * These lookups run after SimpleToolbar's constructor finishes, so they find views only if the
     * layout from getLayoutId is in the hierarchy by then.
     */
    private val buttonLayout: MaterialCardView = findViewById(R.id.textToolbarButtonLayout)
    private val buttonContainer: LinearLayout = findViewById(R.id.textToolbarButtonContainer)
    private val progressBar: ProgressBar = findViewById(R.id.textToolbarProgressBar)
    private val buttonText: TextView = findViewById(R.id.textToolbarButtonText)
    private val buttonStartIcon: ImageView = findViewById(R.id.textToolbarButtonStartIcon)
    private val buttonEndIcon: ImageView = findViewById(R.id.textToolbarButtonEndIcon)


    override fun getLayoutId(): Int = R.layout.widget_simple_button_toolbar

    /**
     * Unlike ActionToolbar, this only moves a hidden snackbar holder up by bottom pixels and does
     * not also set it to gone.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bottom > 0) {
            if (!snackBarHolder.isVisible) {
                snackBarHolder.translationY = -bottom.toFloat()
            }
        }
    }

    /**
     * Each call replaces the click listener. Browse shows only the end icon, and every other type
     * shows only the start icon, using buttonType.drawable().
     */
    fun setButton(text: String, buttonType: ButtonType, onClick: () -> Unit) {
        buttonLayout.setOnSafeClickListener { onClick() }
        buttonText.text = text
        when (buttonType) {
            ButtonType.Browse -> {
                buttonStartIcon.gone()
                buttonEndIcon.visible()
            }

            else -> {
                buttonEndIcon.gone()
                buttonStartIcon.visible()
                buttonStartIcon.setImageResource(buttonType.drawable())
            }
        }
    }

    fun visibleButton(isVisible: Boolean) {
        buttonLayout.isVisible = isVisible
    }

    /**
     * The spinner and the button content get opposite visibility, while the card itself keeps its
     * own visibility.
     */
    fun toggleLoading(isLoading: Boolean) {
        progressBar.visibleIf(isLoading)
        buttonContainer.visibleIf(isLoading.not())
    }

}
