/*
 * Reports a design item click as a single entry keyed by the section, so section "fonts" with item
 * "bold" gives {fonts=bold}.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class DesignItemsClickEvent(val section: String, val item: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.DesignItemsClicked
    override val parameters: Map<String, Any> get() {
        return mapOf(section to item)
    }
}
