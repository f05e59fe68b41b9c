/*
 * Holds the grid's on/off, magnet and line-count settings.
 */
package galnenor.design.ui.screens.other.grid

data class GridConfigs(
    val isVisible: Boolean,
    val isMagnetEnabled: Boolean,
    val horizontalLines: Int,
    val verticalLines: Int,
)
