/*
 * Pairs an integer rate with the comment text.
 */
package galnenor.vitrine.domain

data class UserComment(
    val rate: Int,
    val comment: String
)
