/*
 * Reports a dismiss click on the low-subscription promotion, sending the promotion area and the
 * day count.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class LowSubscriptionPromotionDismissClickEvent(
    val screen: SubscriptionPromotionArea,
    val days: Int
) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.LowSubscriptionPromotionDismissClicked

    /**
     * The keys and values match LowSubscriptionPromotionClickEvent, so only the AnalyticsEventType
     * separates a dismiss from a click.
     */
    override val parameters: Map<String, Any?> get() {
        return mapOf(
            "screen" to screen.name,
            "days" to days
        )
    }
}
