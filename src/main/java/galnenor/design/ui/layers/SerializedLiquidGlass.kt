/*
 * Holds serializable liquid glass settings: on or off, blur, edge stretch and distortion.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedLiquidGlass(
    val enabled: Boolean,
    val blur: Int,
    val edgeStretch: Float,
    val distortionPower: Float
)
