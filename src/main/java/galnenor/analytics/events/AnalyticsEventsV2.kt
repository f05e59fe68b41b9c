/*
 * Event contract that pairs an AnalyticsEventType with the parameter map sent alongside it.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

interface AnalyticsEventsV2 {
    val eventType: AnalyticsEventType
    val parameters: Map<String, Any?>
}
