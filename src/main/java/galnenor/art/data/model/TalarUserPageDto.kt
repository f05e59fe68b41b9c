/*
 * Serializable page payload pairing a user's info with their recent posts.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarUserPageDto(
    val user: TalarUserInfoDto,
    val recentPosts: List<TalarPostDto>
)
