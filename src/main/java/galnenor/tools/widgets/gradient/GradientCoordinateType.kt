/*
 * Names the two gradient control points, start and end.
 */
package galnenor.tools.widgets.gradient

enum class GradientCoordinateType {
    Start,
    End
}
