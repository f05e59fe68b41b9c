/*
 * Serializable text size and unit, with unit conversion to and from TextLayer's enum and scaled
 * copies.
 */
package galnenor.design.ui.layers

import kotlin.math.floor
import kotlinx.serialization.Serializable

@Serializable
data class SerializedTextSize(val size: Float, val unit: TextSizeUnit) {

    @Serializable
    enum class TextSizeUnit {
        Px;

        fun toTextUnitSize(): TextLayer.TextSizeUnit = when (this) {
            Px -> TextLayer.TextSizeUnit.Px
        }

        companion object {
            fun from(unit: TextLayer.TextSizeUnit): TextSizeUnit = when (unit) {
                TextLayer.TextSizeUnit.Px -> Px
            }
        }
    }

    /**
     * Scales only the integer part, re-adding an unscaled 0.5 for exact halves: 12.5 at scale 2
     * gives 24.5, 12.3 gives 24.
     */
    fun scale(scale: Float): SerializedTextSize {
        return copy(
            size = floor(size) * scale + if (size % 1f == 0.5f) 0.5f else 0f
        )
    }
}
