/*
 * Holds angles for three rotation axes, each starting at zero.
 */
package galnenor.design.ui.screens.shared.rotate

data class ViewRotation(
    val rotation: Float = 0F,
    val verticalRotation: Float = 0F,
    val horizontalRotation: Float = 0F,
)
