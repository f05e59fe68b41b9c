/*
 * Serializable holder for a single profile string, which is required and non-null.
 */
package galnenor.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAvatarDto(
    val profile: String
)
