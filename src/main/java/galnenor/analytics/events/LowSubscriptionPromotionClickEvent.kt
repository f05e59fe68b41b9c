/*
 * Reports a click on the low-subscription promotion, sending the promotion area and the day count.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class LowSubscriptionPromotionClickEvent(
    val screen: SubscriptionPromotionArea,
    val days: Int
) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.LowSubscriptionPromotionClicked

    /**
     * The map is rebuilt on each read, and the area is sent by name, so it holds one string and
     * one Int.
     */
    override val parameters: Map<String, Any?> get() {
        return mapOf(
            "screen" to screen.name,
            "days" to days
        )
    }
}
