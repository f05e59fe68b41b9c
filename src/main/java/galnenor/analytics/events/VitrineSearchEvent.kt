/*
 * Records a vitrine search with the query string as its single parameter.
 */
package galnenor.analytics.events

data class VitrineSearchEvent(val query: String) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "query" to query
    )
}
