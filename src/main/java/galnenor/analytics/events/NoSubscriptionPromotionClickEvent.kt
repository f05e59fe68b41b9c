/*
 * Reports a NoSubscriptionPromotionClicked event with the promotion area and whether the user ever
 * subscribed.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class NoSubscriptionPromotionClickEvent(val screen: SubscriptionPromotionArea, val everSubscribed : Boolean) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.NoSubscriptionPromotionClicked
    /**
     * The area goes out as its enum name, while everSubscribed stays a raw Boolean.
     */
    override val parameters: Map<String, Any> = mapOf("screen" to screen.name , "everSubscribed" to everSubscribed)

}
