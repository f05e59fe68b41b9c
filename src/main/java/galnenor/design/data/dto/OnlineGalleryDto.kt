/*
 * Holds a deserialized photo gallery; categories come from key "cats" and default to null when
 * absent.
 */
package galnenor.design.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineGalleryDto(
    @SerialName("photos") val photos: List<OnlinePhotoDto>,
    @SerialName("cats") val categories: List<OnlinePhotoCategoryDto>? = null,
)
