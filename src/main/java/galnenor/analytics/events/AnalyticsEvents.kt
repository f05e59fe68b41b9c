/*
 * Contract for events that carry only a parameter map and no AnalyticsEventType.
 */
package galnenor.analytics.events

interface AnalyticsEvents {
    val parameters: Map<String, Any?>
}
