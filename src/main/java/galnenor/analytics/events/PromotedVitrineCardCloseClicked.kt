/*
 * Models closing a promoted vitrine card as a V2 analytics event with the same single type
 * parameter.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class PromotedVitrineCardCloseClicked(val type: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.PromotedVitrineCloseCardClick
    override val parameters: Map<String, Any> = mapOf("type" to type)
}
