/*
 * Immutable record of one user comment with its likes and a nullable reply.
 */
package galnenor.vitrine.domain

data class UsersComment(
    val id: Int,
    val user: String,
    val rate: Int,
    val date: String,
    val comment: String,
    val likes: ProductCommentLikes,
    val reply: UsersCommentReply?
)
