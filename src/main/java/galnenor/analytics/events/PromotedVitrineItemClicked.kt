/*
 * Models a promoted vitrine item click as a V2 analytics event keyed only by the type string.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class PromotedVitrineItemClicked(val type: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.PromotedVitrineItemClick
    override val parameters: Map<String, Any> = mapOf("type" to type)
}
