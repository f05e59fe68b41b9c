/*
 * Serializable record of like and dislike counts with matching boolean flags.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentLikesDto(
    val like: Int,
    val dislike: Int,
    val liked: Boolean,
    val disliked: Boolean
)
