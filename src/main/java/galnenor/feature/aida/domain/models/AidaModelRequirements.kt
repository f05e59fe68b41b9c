/*
 * Describes what a model asks for as input: photo slots with an optional size limit, aspect ratios
 * and a mask flag, plus optional groups of labeled choices.
 */
package galnenor.feature.aida.domain.models

data class AidaModelRequirements(

    val photo: List<Photo>,

    val option: List<Options>?,
) {

    data class AspectRatio(
        val x: Int,
        val y: Int,
    )

    data class Option(
        val key: String,
        val label: String,
    )

    data class Options(
        val title: String,
        val key: String,
        val options: List<Option>,
    )

    /**
     * maxSize and aspectRatios are null when the requirement gives none.
     */
    data class Photo(
        val maxSize: Long?,
        val key: String,
        val aspectRatios: List<AspectRatio>?,
        val mask: Boolean,
    )

}
