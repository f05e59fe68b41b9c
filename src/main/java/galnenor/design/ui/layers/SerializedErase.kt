/*
 * Holds one erase shape as plain serializable values and converts it into EraseLayer.EraseData,
 * mapping its own shape enum onto the layer's.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedErase(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float,
    val radius: Float,
    val hardness: Float,
    val rotation: Float,
    val type: EraseType,
    val size: Float,
    val isOuter: Boolean,
) {
    /**
     * Builds a new EraseData on each read, and the when over type must cover every EraseType
     * value.
     */
    val layerErase: EraseLayer.EraseData get() {
        return EraseLayer.EraseData(
            left,
            top,
            width,
            height,
            radius,
            hardness,
            rotation,
            when (type) {
                EraseType.RoundRect -> EraseLayer.EraseData.EraseType.RoundRect
                EraseType.Circle -> EraseLayer.EraseData.EraseType.Circle
            },
            size = size,
            isOuter = isOuter,
        )
    }

    /**
     * Only hardness is multiplied: scale 2 turns hardness 0.5 into 1.0, while position, size and
     * radius stay unchanged.
     */
    fun scale(scale: Float): SerializedErase {
        return copy(hardness = hardness * scale)
    }

    @Serializable
    enum class EraseType {
        RoundRect,
        Circle,
    }
}
