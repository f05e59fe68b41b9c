package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class LowSubscriptionPromotionDismissClickEvent(
    val screen: SubscriptionPromotionArea,
    val days: Int
) : AnalyticsEventsV2 {
    /**
     * Only the event type tells this apart from LowSubscriptionPromotionClickEvent; the parameters
     * have the same shape.
     */
    override val eventType: AnalyticsEventType = AnalyticsEventType.LowSubscriptionPromotionDismissClicked

    override fun getParameters(): Map<String, Any?> {
        return mapOf(
            "screen" to screen.name,
            "days" to days
        )
    }
}
