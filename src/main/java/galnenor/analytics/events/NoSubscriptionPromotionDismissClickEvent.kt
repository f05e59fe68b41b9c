/*
 * Reports a NoSubscriptionPromotionDismissClicked event with the promotion area and the
 * everSubscribed flag.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.SubscriptionPromotionArea

data class NoSubscriptionPromotionDismissClickEvent(val screen: SubscriptionPromotionArea , val everSubscribed : Boolean) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.NoSubscriptionPromotionDismissClicked
    /**
     * The area is sent as its enum name; everSubscribed stays a Boolean, not text.
     */
    override val parameters: Map<String, Any> = mapOf("screen" to screen.name , "everSubscribed" to everSubscribed)

}
