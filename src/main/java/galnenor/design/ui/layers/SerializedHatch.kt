/*
 * Holds one hatch shape as plain serializable values and turns it into the layer's HatchData on
 * demand. The nested enum mirrors HatchData's shape type, so the layerHatch getter maps it and
 * passes every field on in constructor order.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedHatch(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float,
    val radius: Float,
    val hardness: Float,
    val rotation: Float,
    val layer: Int,
    val color: Int,
    val type: HatchType,
    val size: Float,
    val isOuter: Boolean,
    val isErase: Boolean,
) {
    @Serializable
    enum class HatchType {
        RoundRect,
        Circle,
    }

    /**
     * Builds a new HatchData on each read; inside the when, type still means the property, and
     * afterwards it means the mapped local.
     */
    val layerHatch: HatchingLayer.HatchData get() {
        val type = when (type) {
            HatchType.RoundRect -> HatchingLayer.HatchData.HatchType.RoundRect
            HatchType.Circle -> HatchingLayer.HatchData.HatchType.Circle
        }
        return HatchingLayer.HatchData(
            left,
            top,
            width,
            height,
            radius,
            hardness,
            rotation,
            layer,
            color,
            type,
            size,
            isOuter,
            isErase
        )
    }

    /**
     * Copies with hardness multiplied, e.g. 0.5 at scale 2 gives 1.0; other fields are kept as
     * they are.
     */
    fun scale(scale:Float):SerializedHatch{
        return copy(
            hardness = hardness * scale
        )
    }
}
