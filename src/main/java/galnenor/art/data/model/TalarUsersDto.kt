/*
 * Serializable wrapper holding a list of brief user records under the key users.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarUsersDto(
    val users: List<TalarUserBriefDto>,
)
