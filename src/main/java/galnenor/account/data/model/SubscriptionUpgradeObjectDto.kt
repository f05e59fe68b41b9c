/*
 * Serializable wrapper that nests a SubscriptionUpgradeDto under a required subscription key,
 * which has no default.
 */
package galnenor.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUpgradeObjectDto(
    var subscription: SubscriptionUpgradeDto
)
