/*
 * Stores a blur as a plain radius and an integer style so it can be serialized, and rebuilds the
 * layer blur from them.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedBlur(
    val radius: Float,
    val style: Int,
) {
    /**
     * A new Blur is built on each read, with style mapped through BlurType.fromIndex.
     */
    val layerBlur: BlurLayer.Blur
        get() = BlurLayer.Blur(
            radius = radius,
            type = BlurLayer.Blur.BlurType.fromIndex(style)
        )

    /**
     * Returns a copy with only the radius multiplied and style unchanged, so radius 4 scaled by 2
     * gives 8.
     */
    fun scale(scale: Float): SerializedBlur {
        return this.copy(radius = radius * scale)
    }
}
