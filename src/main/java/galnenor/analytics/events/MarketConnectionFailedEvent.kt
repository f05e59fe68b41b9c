/*
 * Records a failed market connection with its message, numeric code and reinstall flag, all fixed
 * at construction.
 */
package galnenor.analytics.events

data class MarketConnectionFailedEvent(
    val message: String,
    val code: Int,
    val shouldReinstall: Boolean
) : AnalyticsEvents {

    /**
     * The constant "connection" value "failed" is the counterpart of
     * MarketConnectionSucceedEvent's "succeed".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "connection" to "failed",
        "message" to message,
        "code" to code,
        "shouldReinstall" to shouldReinstall
    )
}
