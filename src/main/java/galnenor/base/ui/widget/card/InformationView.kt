/*
 * Builds a notification card from one layout that holds an expanded card and a collapsed card, and
 * keeps the two in step. Title, icon, button text and the action and dismiss handlers go to both
 * cards, so setMode can swap cards without losing content. The description, neutral button and
 * hide-forever checkbox exist only in the expanded card. InformationViewType sets the accent color
 * and picks which colored action button shows; init applies Warning and callers may change it.
 */
package galnenor.base.ui.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import galnenor.base.R
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf

/**
 * Every child reference is looked up once in init, so all of them are bound before any setter can
 * run.
 */
class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val iconView: ImageView
    private val closeView: ImageView
    private val borderView: View
    private val actionButtonWarning: MaterialButton
    private val actionButtonPrimary: MaterialButton
    private val actionButtonDanger: MaterialButton
    private val actionButtonSuccess: MaterialButton
    private val neutralButton: MaterialButton
    private val checkBox: CheckBox
    private val expandedCardView: MaterialCardView
    private val collapsedCardView: MaterialCardView
    private val titleViewCollapsed: TextView
    private val iconViewCollapsed: ImageView
    private val actionButtonPrimaryCollapsed: MaterialButton
    private val closeViewCollapsed: ImageView


    /**
     * Starts as Warning and only records the last type passed to setCardType.
     */
    private var informationViewType: InformationViewType = InformationViewType.Warning

    init {
        // Attaches the layout to this view, which has to happen before the findViewById calls
        // below or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.widget_information_card, this, true)

        titleView = findViewById(R.id.informationTitle)
        descriptionView = findViewById(R.id.informationDescription)
        iconView = findViewById(R.id.closeImageView)
        closeView = findViewById(R.id.dismissImageView)
        borderView = findViewById(R.id.edgeColorView)
        actionButtonWarning = findViewById(R.id.actionButtonWarning)
        actionButtonPrimary = findViewById(R.id.actionButtonPrimary)
        actionButtonDanger = findViewById(R.id.actionButtonDanger)
        actionButtonSuccess = findViewById(R.id.actionButtonSuccess)
        neutralButton = findViewById(R.id.neutralButton)
        checkBox = findViewById(R.id.hideForeverCheckbox)
        expandedCardView = findViewById(R.id.expandedCardView)
        collapsedCardView = findViewById(R.id.collapsedCardView)
        titleViewCollapsed = findViewById(R.id.promotionCardLabel)
        iconViewCollapsed = findViewById(R.id.promotionCardIcon)
        actionButtonPrimaryCollapsed = findViewById(R.id.promotionCardButton)
        closeViewCollapsed = findViewById(R.id.promotionCardDismiss)

        // Applies the default type, so a new view already has Warning colors and shows only the
        // warning button.
        setCardType(informationViewType)
    }

    /**
     * Shows exactly one of the two cards: true gives the expanded card, false the collapsed one.
     * Until this is called, the layout decides which card appears.
     */
    fun setMode(expanded: Boolean) {
        collapsedCardView.visibleIf(!expanded)
        expandedCardView.visibleIf(expanded)
    }

    /**
     * Each of the four types matches exactly one of the four colored buttons, so one shows and
     * three are hidden; Danger, for example, leaves only actionButtonDanger. The icon tint and the
     * edge color share one resolved color. The collapsed card's button is not changed.
     */
    fun setCardType(informationViewType: InformationViewType) {
        this.informationViewType = informationViewType
        iconView.setColorFilter(informationViewType.getThemeColor(context))
        borderView.setBackgroundColor(informationViewType.getThemeColor(context))
        actionButtonSuccess.visibleIf(informationViewType == InformationViewType.Success)
        actionButtonDanger.visibleIf(informationViewType == InformationViewType.Danger)
        actionButtonWarning.visibleIf(informationViewType == InformationViewType.Warning)
        actionButtonPrimary.visibleIf(informationViewType == InformationViewType.Info)
    }

    /**
     * Written to both cards, so the title survives a setMode switch.
     */
    fun setTitle(text: String) {
        titleView.text = text
        titleViewCollapsed.text = text
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
        iconViewCollapsed.setImageResource(icon)
    }

    /**
     * All five action buttons share one label, so the text is right whichever type or mode is
     * showing.
     */
    fun setButtonText(text: String) {
        actionButtonWarning.text = text
        actionButtonDanger.text = text
        actionButtonPrimary.text = text
        actionButtonSuccess.text = text
        actionButtonPrimaryCollapsed.text = text
    }

    /**
     * One action is bound to every action button, the collapsed one included, so callers need not
     * know which button is visible.
     */
    fun onActionButtonClick(action: () -> Unit) {
        actionButtonWarning.setOnSafeClickListener { action() }
        actionButtonDanger.setOnSafeClickListener { action() }
        actionButtonPrimary.setOnSafeClickListener { action() }
        actionButtonSuccess.setOnSafeClickListener { action() }
        actionButtonPrimaryCollapsed.setOnSafeClickListener { action() }
    }

    /**
     * Binds both close icons, so dismissing works in either mode.
     */
    fun onDismissButtonClick(action: () -> Unit) {
        closeView.setOnSafeClickListener { action() }
        closeViewCollapsed.setOnSafeClickListener { action() }
    }

    fun onNeutralButtonClick(action: () -> Unit) {
        neutralButton.setOnSafeClickListener { action() }
    }

    fun setNeutralButtonText(text: String) {
        neutralButton.text = text
    }

    fun showNeutralButton() {
        neutralButton.visible()
    }

    fun hideNeutralButton() {
        neutralButton.gone()
    }

    fun showDismissButton() {
        closeView.visible()
        closeViewCollapsed.visible()
    }

    fun hideDismissButton() {
        closeView.gone()
        closeViewCollapsed.gone()
    }

    fun showHideForever() {
        checkBox.visible()
    }

    fun hideHideForever() {
        checkBox.gone()
    }

    /**
     * Reads the checkbox whether or not it is currently shown.
     */
    fun isHideForeverChecked(): Boolean {
        return checkBox.isChecked
    }

    fun showDescription() {
        descriptionView.visible()
    }

    fun hideDescription() {
        descriptionView.gone()
    }
}
