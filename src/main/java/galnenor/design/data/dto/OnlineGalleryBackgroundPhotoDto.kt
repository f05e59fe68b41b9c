package galnenor.design.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a single background photo DTO from the online gallery.
 */
@Serializable
data class OnlineGalleryBackgroundPhotoDto(
    @SerialName("smallphoto")
    val thumbnail: String,
    @SerialName("filename")
    val fileName: String,
    @SerialName("size")
    val size: String,
    @SerialName("id")
    val id: Int
)
