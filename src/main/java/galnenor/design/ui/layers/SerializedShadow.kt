/*
 * Holds a serializable shadow, builds a fresh ShadowLayer Shadow on each read, and scales copies.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.ShadowLayer.Shadow

@Serializable
data class SerializedShadow(
    val color: Int,
    val blur: Int,
    val x: Float,
    val y: Float,
) {

    val layerShadow: Shadow
        get() {
            return Shadow(
                color = color,
                xOffset = x,
                yOffset = y,
                blur = blur,
            )
        }

    fun scale(scale: Float): SerializedShadow {
        // Blur truncates toward zero, so blur 5 at scale 0.5 gives 2, while the offsets stay
        // fractional.
        return copy(blur = (blur * scale).toInt(), x = x * scale, y = y * scale)
    }

}
