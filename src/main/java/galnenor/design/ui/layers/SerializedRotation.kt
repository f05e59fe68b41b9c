/*
 * Serializable record of a layer's default, horizontal and vertical rotation values.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedRotation(
    val default: Float,
    val horizontal: Float,
    val vertical: Float
)
