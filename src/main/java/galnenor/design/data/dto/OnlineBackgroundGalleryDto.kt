package galnenor.design.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the root DTO for online gallery responses.
 * Contains a list of photos and optional categories.
 */
@Serializable
data class OnlineBackgroundGalleryDto(
    @SerialName("photos")
    val photos: List<OnlineGalleryBackgroundPhotoDto>,
    @SerialName("cats")
    val categories: List<OnlineBackgroundGalleryCategoryDto>? = null
)
