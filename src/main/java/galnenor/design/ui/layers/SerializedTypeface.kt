/*
 * Describes a layer's font in a form kotlinx.serialization can store, either as an asset path or
 * as a file source. The layerTypeface property converts it to the runtime LayerTypeface.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import galnenor.base.ui.model.FileSrc

/**
 * In JSON the subtype is written under the typefaceTypeAdapter key as Assets or File, so renaming
 * either SerialName breaks data already stored.
 */
@Serializable
@JsonClassDiscriminator("typefaceTypeAdapter")
sealed class SerializedTypeface {

    companion object {
        val DefaultFontAsset = Assets("farsifonts/Iransansbold.ttf")
    }

    @Serializable
    @SerialName("Assets")
    data class Assets(
        val uri: String
    ) : SerializedTypeface()

    @Serializable
    @SerialName("File")
    data class File(
        val uri: FileSrc
    ) : SerializedTypeface()


    /**
     * Only Uri-backed files convert; FileSrc.FileName always throws.
     */
    val layerTypeface: LayerTypeface get() {
        return when (this) {
            is Assets -> LayerTypeface.Assets(uri)
            is File -> LayerTypeface.File(
                when (uri) {
                    is FileSrc.FileName -> {
                        throw IllegalAccessException("FileSrc.File is not supported")
                    }

                    is FileSrc.Uri -> uri.uri
                }
            )
        }
    }
}
