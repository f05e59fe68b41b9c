/*
 * Records how a design ad was dismissed by sending the Type name under "status", built once at
 * construction.
 */
package galnenor.analytics.events

data class DesignAdDismissEvent(val dismissType: Type) : AnalyticsEvents {
    override val parameters: Map<String, Any?> = mapOf("status" to dismissType.name)

    enum class Type {
        AdClick, Close, RemoveAds
    }
}
