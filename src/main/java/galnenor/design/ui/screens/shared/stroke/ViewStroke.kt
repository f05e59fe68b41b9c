/*
 * Immutable value pairing a stroke color with its width, both Ints.
 */
package galnenor.design.ui.screens.shared.stroke

data class ViewStroke(
    val color: Int,
    val width: Int
)
