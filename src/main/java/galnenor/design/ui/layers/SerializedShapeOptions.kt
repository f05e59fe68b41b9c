/*
 * Optional shape values that scale together, while unset ones stay null.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedShapeOptions(
    val roundness: Int? = null,
    val thickness: Int? = null,
) {
    fun scale(scale: Float): SerializedShapeOptions {
        // Products truncate, so roundness 3 at scale 1.5 becomes 4.
        return copy(roundness = roundness?.times(scale)?.toInt(), thickness = thickness?.times(scale)?.toInt())
    }
}
