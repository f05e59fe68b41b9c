/*
 * Reports a PushNotificationBlocked event tagged with the blocked notification's id.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class NotificationBlocked(val notificationId: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.PushNotificationBlocked
    /**
     * A getter builds a fresh map on every read rather than storing one.
     */
    override val parameters: Map<String, Any>
        get() = mapOf("notification_id" to notificationId)

}
