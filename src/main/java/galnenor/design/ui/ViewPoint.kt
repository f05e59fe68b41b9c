/*
 * Holds a floating-point x and y position with value-based equality.
 */
package galnenor.design.ui

data class ViewPoint(
    val x: Float,
    val y: Float
)
