/*
 * Models a promoted vitrine card click as a V2 analytics event carrying one type parameter.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class PromotedVitrineCardClicked(val type: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.PromotedVitrineCardClick
    override val parameters: Map<String, Any> = mapOf("type" to type)
}
