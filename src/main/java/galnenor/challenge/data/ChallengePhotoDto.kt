/*
 * Decoded challenge photo entry with its vote count; the JSON key designer fills user, a
 * GalnenorUserDto.
 */
package galnenor.challenge.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galnenor.base.data.model.GalnenorUserDto

@Serializable
data class ChallengePhotoDto(
    val id: Int,
    val votes: Int,
    val imageUrl: String,
    @SerialName("designer") val user: GalnenorUserDto
)
