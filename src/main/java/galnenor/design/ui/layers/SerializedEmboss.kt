/*
 * Holds emboss settings in a serializable form, can scale them by a factor, and converts them
 * field by field into an EmbossLayer.Emboss.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedEmboss(
    val directionX: Float,
    val directionY: Float,
    val directionZ: Float,
    val ambient: Float,
    val specular: Float,
    val blurRadius: Float,
) {
    /**
     * Multiplies every field except directionZ by scale, so scale 2 turns direction (1, 1, 1) into
     * (2, 2, 1).
     */
    fun scale(scale: Float): SerializedEmboss {
        return SerializedEmboss(
            directionX = directionX * scale,
            directionY = directionY * scale,
            directionZ = directionZ,
            ambient = ambient * scale,
            specular = specular * scale,
            blurRadius = blurRadius * scale
        )
    }

    /**
     * Builds a new EmbossLayer.Emboss on each read, copying all six values unchanged.
     */
    val layerEmboss: EmbossLayer.Emboss get() {
        return EmbossLayer.Emboss(
            directionX = directionX,
            directionY = directionY,
            directionZ = directionZ,
            ambient = ambient,
            specular = specular,
            blurRadius = blurRadius
        )
    }
}
