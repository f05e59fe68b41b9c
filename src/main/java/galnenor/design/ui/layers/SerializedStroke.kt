/*
 * Serializable stroke whose width scales into a copy.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedStroke(
    val color: Int,
    val width: Int,
) {
    fun scale(scale: Float): SerializedStroke {
        // Width 3 at scale 0.5 truncates to 1.
        return copy(width = (width * scale).toInt())
    }
}
