/*
 * Holds a challenge's photos and the user's vote, read from the userVote key.
 */
package galnenor.challenge.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeVoteDto(
    @SerialName("userVote")
    val vote: Int,
    val photos: List<ChallengePhotoDto>,
)
