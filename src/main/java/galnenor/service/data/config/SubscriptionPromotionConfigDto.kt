/*
 * Serializable promotion flags. Every field has a default, so missing JSON keys decode as false or
 * null.
 */
package galnenor.service.data.config

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPromotionConfigDto(
    val splash: Boolean = false,
    val design: Boolean = false,
    val account: Boolean = false,
    val vitrine: Boolean = false,
    val promoteInterval: Long? = null
)
