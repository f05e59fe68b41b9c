/*
 * Reports in-app navigation as a nested map, so link "home" with {tab=1} gives
 * {link={home={tab=1}}}, which keeps navigateParameters grouped under its link.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class InAppNavigationEvent(
    val link: String,
    val navigateParameters: Map<String, Any>
) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.InAppNavigate
    override val parameters: Map<String, Any> get() {
        return mapOf("link" to mapOf(link to navigateParameters))
    }
}
