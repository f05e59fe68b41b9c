/*
 * Records a subscription event with its source and title strings as two analytics parameters.
 */
package galnenor.analytics.events

data class SubscriptionEvent(
    val source: String,
    val title: String,
) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "source" to source,
        "title" to title
    )
}
