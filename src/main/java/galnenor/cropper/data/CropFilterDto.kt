/*
 * Serializable form of one crop filter entry. SerialName maps the JSON keys isPro, thumb and
 * content_len onto clearer property names.
 */
package galnenor.cropper.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CropFilterDto(
    val type: CropFilterTypeDto,
    @SerialName("isPro") val needsSubscription: Boolean,
    @SerialName("thumb") val thumbnail: String,
    val model: String,
    val id: Int,
    @SerialName("content_len") val size: Long
)
