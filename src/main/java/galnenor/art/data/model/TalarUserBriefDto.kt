/*
 * Serializable brief user record; only lastname and avatar may be null.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarUserBriefDto(
    val id: Long,
    val firstname: String,
    val lastname: String?,
    val username: String,
    val avatar: String?,
    val verified: Boolean
)
