/*
 * An x, y point, such as the relative start and end points from GradientType.initialCoordinates.
 */
package galnenor.tools.widgets.gradient

data class GradientCoordinates(val x: Float, val y: Float)
