/*
 * Pairs the NoAccountSubscriptionPromotionDismissClick event type with one parameter naming the
 * promotion area.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class NoAccountSubscriptionPromotionDismissClickEvent(val screen: SubscriptionPromotionArea) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.NoAccountSubscriptionPromotionDismissClick
    /**
     * The enum's name string is sent, so renaming a constant changes reported values.
     */
    override val parameters: Map<String, Any> = mapOf("screen" to screen.name)

}
