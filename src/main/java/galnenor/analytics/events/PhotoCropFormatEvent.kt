/*
 * Reports a PhotoCropFormat event with the chosen crop format string.
 */
package galnenor.analytics.events

import galnenor.analytics.AnalyticsEventType

data class PhotoCropFormatEvent(val format: String) : AnalyticsEventsV2 {
    override val eventType: AnalyticsEventType = AnalyticsEventType.PhotoCropFormat
    /**
     * The key repeats the format text passed in, unchanged.
     */
    override val parameters: Map<String, Any> = mapOf("PhotoCropFormat" to format)

}
