/*
 * Adds a single action button to the text app bar from GalnenorTextAppBarLayout, with a loading
 * state and a visibility switch. The class supplies its own layout through layoutId and looks up
 * the button's card, content row, progress bar, label and two icons once, at construction. Callers
 * set up the button with setButton, switch between content and spinner with toggleLoading, and
 * show or hide the whole card with visibleButton.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import galnenor.base.R
import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.util.drawable
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf

class GalnenorButtonAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalnenorTextAppBarLayout(context, attrs) {

    /**
     * These initializers run after the superclass constructor, so every id below must already be
     * in the view hierarchy by then or the lookup fails.
     */
    private val buttonLayout: MaterialCardView =
        findViewById(R.id.textToolbarButtonLayout)
    private val buttonContainer: LinearLayout =
        findViewById(R.id.textToolbarButtonContainer)
    private val progressBar: ProgressBar =
        findViewById(R.id.textToolbarProgressBar)
    private val buttonText: TextView =
        findViewById(R.id.textToolbarButtonText)
    private val buttonStartIcon: ImageView =
        findViewById(R.id.textToolbarButtonStartIcon)
    private val buttonEndIcon: ImageView =
        findViewById(R.id.textToolbarButtonEndIcon)

    override val layoutId: Int
        get() = R.layout.widget_button_toolbar

    /**
     * Each call replaces the click listener on the card. Browse shows only the end icon and leaves
     * its image as the layout set it; every other type shows only the start icon, with the
     * drawable mapped from buttonType.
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

    /**
     * The progress bar and the button content are always in opposite states, so true shows only
     * the spinner and false shows only the label and icons.
     */
    fun toggleLoading(isLoading: Boolean) {
        progressBar.visibleIf(isLoading)
        buttonContainer.visibleIf(!isLoading)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card takes no space in the toolbar.
     */
    fun visibleButton(isVisible: Boolean) {
        buttonLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
