/*
 * Serializable record of a subscription's day count and whether one ever existed; both default
 * when the data omits them.
 */
package galnenor.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    var days: Int = 0,
    var everSubscribed: Boolean = false
)
