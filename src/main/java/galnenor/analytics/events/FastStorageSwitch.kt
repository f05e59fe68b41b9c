/*
 * Reports the fast storage toggle, and the getter puts the Boolean under "isEnabled", so false
 * gives {isEnabled=false}.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class FastStorageSwitch(val isEnabled: Boolean) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.FastStorageToggle
    override val parameters: Map<String, Any> get() {
        return mapOf("isEnabled" to isEnabled)
    }
}
