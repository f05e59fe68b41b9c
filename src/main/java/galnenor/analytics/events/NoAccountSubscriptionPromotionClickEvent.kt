/*
 * Pairs the NoAccountSubscriptionPromotionClick event type with one parameter naming the promotion
 * area.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class NoAccountSubscriptionPromotionClickEvent(val screen : SubscriptionPromotionArea) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.NoAccountSubscriptionPromotionClick
    /**
     * The enum constant's name string, not the enum itself, is sent under "screen".
     */
    override val parameters: Map<String, Any> = mapOf("screen" to screen.name)

}
