/*
 * Immutable value holding a single vote count in votes.
 */
package galnenor.challenge.domain

data class LikePhoto(
    val votes: Int
) {
}
