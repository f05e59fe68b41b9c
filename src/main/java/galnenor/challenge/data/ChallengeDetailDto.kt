package galnenor.challenge.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds a challenge read by getChallenge. The JSON key "photo" fills imageUrl.
 */
@Serializable
data class ChallengeDetailDto(
    val id: Int,
    val title: String,
    @SerialName("photo")
    val imageUrl: String,
    val expiresAt: String,
    val status: ChallengeStatusDto,
    val body: String,
)
