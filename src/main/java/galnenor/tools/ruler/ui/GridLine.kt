/*
 * A line position with its orientation, optionally marked focused.
 */
package galnenor.tools.ruler.ui

data class GridLine(
    val point: Float,
    val isHorizontal: Boolean,
    val isFocused: Boolean = false
)
