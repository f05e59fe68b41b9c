/*
 * Stateless singleton for a successful market connection that sends only {connection=succeed}.
 */
package galnenor.analytics.events

object MarketConnectionSucceedEvent : AnalyticsEvents {
    override val parameters: Map<String, Any?> = mapOf("connection" to "succeed")
}
