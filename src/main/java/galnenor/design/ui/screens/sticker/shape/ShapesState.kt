/*
 * Holds the shape picker's UI state: one inactive Fill entry per shape type, plus the panel and
 * stroke flags.
 */
package galnenor.design.ui.screens.sticker.shape

import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

internal data class ShapesState(
    val shapes: List<ShapeInfo> = ShapeType.entries.map { ShapeInfo(it, ShapeDrawType.Fill, false) },
    val isSettingsVisible: Boolean = false,
    val isStroke: Boolean = false,
    val isDashed: Boolean = false,
) {
    // Recomputed whenever copy builds a new state.
    val isDashEnable = isStroke
}
