/*
 * Reports a change of ad provider as an AdProviderServiceChanged event, with a single "provider"
 * parameter.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType
import galnenor.domain.model.AdProviderService

data class AdProviderServiceChangedEvent(
    val adProviderService: AdProviderService
) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.AdProviderServiceChanged

    /**
     * This is a getter, so the map is rebuilt from adProviderService.name on each read.
     */
    override val parameters: Map<String, Any?> get() {
        return mapOf("provider" to adProviderService.name)
    }
}
