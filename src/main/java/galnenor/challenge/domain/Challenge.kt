/*
 * Summary of one challenge for list display, with a photo-free status.
 */
package galnenor.challenge.domain

data class Challenge(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val expiresAt: String,
    val status: ChallengeStatus,
)
