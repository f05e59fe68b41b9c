/*
 * Serializable art item holding its designer, image and thumbnail strings, like state and count.
 */
package galnenor.art.data

import kotlinx.serialization.Serializable
import galnenor.base.data.model.GalnenorUserDto

/**
 * The last three fields have null defaults, so decoding works when they are absent.
 */
@Serializable
data class ArtDto(
    val designer: GalnenorUserDto,
    val id: Long,
    val image: String,
    val liked: Boolean,
    val likes: Int,
    val thumbnail: String,
    val caption: String? = null,
    val verified: Int? = null,
    val editable: Boolean? = null
)
