/*
 * Full challenge view, whose status carries photos during rating or after the end.
 */
package galnenor.challenge.domain

data class ChallengeDetail(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val expiresAt: String,
    val status: ChallengeState,
    val body: String,
)
