/*
 * Collects photo export parameters: shared or not, the type string and custom sizing.
 */
package galnenor.analytics.events

data class PhotoExportEvent(
    val isShared: Boolean,
    val type: String,
    val isCustomSize: Boolean,
) : AnalyticsEvents {
    /**
     * The Boolean flags are sent as Booleans, not converted to strings.
     */
    override val parameters: Map<String, Any> = mapOf(
        "isShared" to isShared,
        "type" to type,
        "isCustomSize" to isCustomSize
    )
}
