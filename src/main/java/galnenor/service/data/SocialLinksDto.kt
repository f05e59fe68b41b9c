/*
 * Serializable pair of a name and an id, for kotlinx.serialization.
 */
package galnenor.service.data

import kotlinx.serialization.Serializable

@Serializable
data class SocialLinksDto(
    val name: String,
    val id: String,
)
