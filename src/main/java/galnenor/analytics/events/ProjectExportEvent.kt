/*
 * Reports whether an exported project was shared, as a single Boolean parameter.
 */
package galnenor.analytics.events

data class ProjectExportEvent(
    val isShared: Boolean,
) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "isShared" to isShared
    )
}
