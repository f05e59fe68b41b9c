/*
 * Identifies a hatch layer and records whether it is currently selected.
 */
package galnenor.design.ui.screens.shared.calligraphy

data class HatchLayer(
    val id: Int,
    val isSelected: Boolean = false,
)
