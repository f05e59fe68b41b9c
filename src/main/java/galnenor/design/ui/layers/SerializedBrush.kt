/*
 * Holds a brush in serializable form (a solid color plus an optional gradient and an optional
 * texture) and converts the gradient and texture into GradientLayer and TextureLayer values.
 * GradientType is written to JSON with a tag under the key gradientTypeAdapter, whose value
 * chooses Linear, Radial, Sweep or Legacy.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import galnenor.base.ui.model.FileSrc

@Serializable
data class SerializedBrush(val color: Int, val gradient: Gradient? = null, val texture: Texture? = null) {

    /**
     * positions must have at least as many entries as colors, or building layerGradient throws
     * IndexOutOfBoundsException; extra positions are ignored.
     */
    @Serializable
    data class Gradient(val colors: List<Int>, val positions: List<Float>, val type: GradientType) {

        // Pairs each color with the position at the same index.
        val layerGradient: GradientLayer.Gradient
            get() = when (type) {
                is GradientType.Linear -> GradientLayer.Gradient.Linear(
                    type.startX,
                    type.startY,
                    type.endX,
                    type.endY,
                    colors.mapIndexed { index, color -> GradientLayer.Gradient.GradientColor(color, positions[index]) }
                )

                is GradientType.Radial -> GradientLayer.Gradient.Radial(
                    type.centerX,
                    type.centerY,
                    type.endX,
                    type.endY,
                    colors.mapIndexed { index, color -> GradientLayer.Gradient.GradientColor(color, positions[index]) }
                )

                is GradientType.Sweep -> GradientLayer.Gradient.Sweep(
                    type.centerX,
                    type.centerY,
                    colors.mapIndexed { index, color -> GradientLayer.Gradient.GradientColor(color, positions[index]) }
                )

                is GradientType.Legacy -> GradientLayer.Gradient.Legacy(
                    type.size,
                    colors.mapIndexed { index, color -> GradientLayer.Gradient.GradientColor(color, positions[index]) }
                )
            }

        /**
         * The SerialName on each subclass is the value stored under this discriminator key, so
         * renaming one breaks reading existing JSON.
         */
        @Serializable
        @JsonClassDiscriminator("gradientTypeAdapter")
        sealed class GradientType {

            @Serializable
            @SerialName("Legacy")
            data class Legacy(val size: Int) : GradientType()

            @Serializable
            @SerialName("Linear")
            data class Linear(val startX: Float, val startY: Float, val endX: Float, val endY: Float) : GradientType()

            @Serializable
            @SerialName("Radial")
            data class Radial(val centerX: Float, val centerY: Float, val endX: Float, val endY: Float) : GradientType()

            @Serializable
            @SerialName("Sweep")
            data class Sweep(val centerX: Float, val centerY: Float) : GradientType()
        }
    }

    @Serializable
    data class Texture(val uri: FileSrc, val size: Int) {

        val layerTexture: TextureLayer.Texture
            get() {
                // Copied into a local so the type check below can smart-cast it.
                val uri = this.uri
                if (uri is FileSrc.Uri) {
                    return TextureLayer.Texture(size, uri.uri)
                }
                // Any FileSrc other than Uri ends here with IllegalStateException.
                error("FileSrc.File is not supported")
            }

        /**
         * toInt truncates toward zero, e.g. size 10 at scale 0.25 gives 2.5, stored as 2.
         */
        fun scale(scale: Float): Texture = copy(size = (size * scale).toInt())
    }

    /**
     * Only the texture size changes; color and gradient stay as they are, and a null texture stays
     * null.
     */
    fun scale(scale: Float): SerializedBrush = copy(texture = texture?.scale(scale))
}
