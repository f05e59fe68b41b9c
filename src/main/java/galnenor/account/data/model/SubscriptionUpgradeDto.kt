/*
 * Serializable pair of day and score counts; each defaults to zero when left out of the input.
 */
package galnenor.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUpgradeDto(
    var days: Int = 0,
    var score: Int = 0
)
