/*
 * Serializable wrapper for a payload whose user data sits under a user field.
 */
package galnenor.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoDto(
    val user: UserDto,
)
