/*
 * Records a Talar search, exposing the query string as its only parameter.
 */
package galnenor.analytics.events

data class TalarSearchEvent(
    val query: String
) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "query" to query
    )

}
