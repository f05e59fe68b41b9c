/*
 * Describes the information cards on the splash screen. Each subtype supplies a card type, a
 * colour, expansion and dismissal flags, and texts that are looked up from string resources
 * through a Context when asked. MovedDirectories is a fixed warning that is always expanded and
 * cannot be dismissed. SubscribePromotion takes its flags and texts from a
 * SubscriptionPromotionState through shared resource lookup helpers.
 */
package galnenor.splash.presentation.model

import android.content.Context

import galnenor.base.ui.getButtonLabelStringRes
import galnenor.base.ui.getDescriptionStringRes
import galnenor.base.ui.getTitleStringRes
import galnenor.base.ui.model.CardColorType
import galnenor.base.ui.widget.card.InformationViewType
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.splash.R

sealed class SplashMessageUiModel {
    abstract val cardType: InformationViewType
    /**
     * By default a card is collapsed, can be dismissed and has no subscription state, unless a
     * subtype overrides these.
     */
    open val expanded: Boolean = false
    abstract val colorType: CardColorType
    open val dismissible: Boolean = true
    /**
     * The text methods take a Context, so strings are resolved when called and follow that
     * context's resources and configuration.
     */
    abstract fun title(context: Context): String
    abstract fun description(context: Context): String?
    abstract fun buttonLabel(context: Context): String
    abstract fun neutralButton(context: Context): String?
    open val subscriptionState: SubscriptionPromotionState? = null

    data object MovedDirectories : SplashMessageUiModel() {
        override val cardType: InformationViewType = InformationViewType.Warning
        override val colorType: CardColorType = CardColorType.Warning
        override val dismissible: Boolean = false
        override val expanded: Boolean = true
        private val titleRes = R.string.galnenor_moved_dir_title
        private val descriptionRes = R.string.moved_dir_description
        private val buttonRes = R.string.more_details
        override fun title(context: Context): String = context.resources.getString(titleRes)
        override fun description(context: Context): String =
            context.resources.getString(descriptionRes)

        override fun buttonLabel(context: Context): String =
            context.resources.getString(buttonRes)

        override fun neutralButton(context: Context): String? = null
    }

    data class SubscribePromotion(override val subscriptionState: SubscriptionPromotionState) :
        SplashMessageUiModel() {
        override val cardType: InformationViewType = InformationViewType.Info
        override val colorType: CardColorType = CardColorType.Info
        /**
         * Both flags are true exactly when the state has a description resource, so a promotion
         * without a description is collapsed and cannot be dismissed.
         */
        override val expanded: Boolean = getDescriptionStringRes(subscriptionState) != null
        override val dismissible: Boolean = getDescriptionStringRes(subscriptionState) != null
        override fun title(context: Context): String = context.getString(
            getTitleStringRes(subscriptionState)
        )

        override fun description(context: Context): String? =
            getDescriptionStringRes(subscriptionState)?.let {
                context.getString(it)
            }

        override fun buttonLabel(context: Context): String = context.getString(
            getButtonLabelStringRes(subscriptionState)
        )

        /**
         * The "later" button appears only when the card is expanded, which means only when a
         * description exists.
         */
        override fun neutralButton(context: Context): String? =
            if (expanded) {
                context.getString(R.string.later)
            } else {
                null
            }
    }
}
