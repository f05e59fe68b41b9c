/*
 * Serializable DTOs describing what a model needs as input: photo slots with optional size and
 * aspect-ratio limits, plus option groups offering labelled choices.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AidaModelRequirementsDto(
    val photos: List<PhotoDto>,
    val options: List<OptionsDto>?,
) {

    /**
     * The default lets JSON omit max_size, which then decodes as null.
     */
    @Serializable
    data class PhotoDto(
        @SerialName("max_size") val maxSize: Long? = null,
        val key: String,
        @SerialName("aspect_ratios") val aspectRatios: List<AspectRatioDto>?,
        val mask: Boolean,
    )

    @Serializable
    data class AspectRatioDto(
        val x: Int,
        val y: Int,
    )

    /**
     * One option group, whose nested options hold the selectable key and label pairs.
     */
    @Serializable
    data class OptionsDto(
        val title: String,
        val key: String,
        val options: List<OptionDto>,
    )

    @Serializable
    data class OptionDto(
        val key: String,
        val label: String,
    )
}
