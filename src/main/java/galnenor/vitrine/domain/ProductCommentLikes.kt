/*
 * Holds like and dislike totals alongside separate liked and disliked flags.
 */
package galnenor.vitrine.domain

data class ProductCommentLikes(
    val likes: Int,
    val dislikes: Int,
    val liked: Boolean,
    val disliked: Boolean
)
