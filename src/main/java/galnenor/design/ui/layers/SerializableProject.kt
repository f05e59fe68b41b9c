/*
 * Models a saved project for kotlinx.serialization: canvas size, format version, layers,
 * background and grid settings; the last two fields have defaults, so input lacking them still
 * decodes.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializableProject(
    val canvasSize: SerializedSize,
    val version: SerializedVersion,
    val layers: List<SerializedLayer>,
    val backgroundLayer: BackgroundSerializationLayer,
    val gridOptions: SerializedGridOptions,
    val isFastFileAccessEnabled: Boolean = false,
    val ratio: Ratio? = null,
) {
    @Serializable
    enum class Ratio { CUSTOM }

    /**
     * Entries encode by name, not by the version number, so renaming one breaks decoding stored
     * projects.
     */
    @Serializable
    enum class SerializedVersion(val version: Int) {
        V2(2),
        V1(1),
        Legacy(0),
    }

    @Serializable
    data class SerializedGridOptions(
        val rows: Int,
        val columns: Int,
        val visible: Boolean,
        val color: Int,
        val isMagnet: Boolean,
    )

    @Serializable
    data class SerializedSize(
        val width: Int,
        val height: Int,
        val density: Float,
    )
}
