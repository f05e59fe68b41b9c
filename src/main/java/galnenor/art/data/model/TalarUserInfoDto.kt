/*
 * Holds a serializable user profile with identity, profile text, follower and post counts, follow
 * state and a list of named links.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so each key must appear when decoding; nullable ones may hold null.
 */
@Serializable
data class TalarUserInfoDto(
    val id: Long,
    val firstname: String,
    val lastname: String?,
    val username: String,
    val avatar: String?,
    val bio: String?,
    val verified: Boolean,
    val followers: Long,
    val posts: Long,
    val followed: Boolean?,
    val links: List<LinkDto>
){

    /**
     * Pairs a name with a link string; both are required and non-null.
     */
    @Serializable
    data class LinkDto(
        val name: String,
        val link: String
    )
}
