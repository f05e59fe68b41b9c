/*
 * Records a social link click, passing the network name and the couldNavigate flag as parameters.
 */
package galnenor.analytics.events

data class SocialLinkClick(
    val network: String,
    val couldNavigate: Boolean
) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "network" to network,
        "couldNavigate" to couldNavigate
    )
}
