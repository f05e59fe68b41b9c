/*
 * Immutable value holding a shadow's color, radius and x, y offsets.
 */
package galnenor.design.ui.screens.shared.shadow

data class ViewShadow(
    val color: Int,
    val radius: Int,
    val x: Int,
    val y: Int
)
