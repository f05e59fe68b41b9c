/*
 * Reads a photo's likes count from JSON into the vote property.
 */
package galnenor.challenge.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikePhotoDto(
    @SerialName("likes")
    val vote: Int,
)
