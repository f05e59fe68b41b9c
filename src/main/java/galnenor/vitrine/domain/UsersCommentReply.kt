/*
 * Immutable record of a reply's author, date string and comment text.
 */
package galnenor.vitrine.domain

data class UsersCommentReply(
    val user: String,
    val date: String,
    val comment: String
)
