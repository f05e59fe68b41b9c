/*
 * Badge counts for vitrine and challenge decoded from getAppBadges.
 */
package galnenor.service.data

import kotlinx.serialization.Serializable

@Serializable
data class AppBadgeDto(
    val vitrine: Int,
    val challenge: Int,
)
