/*
 * Stroke styles that the paint decorators switch on.
 */
package galnenor.tools.widgets.paint

enum class DrawingStyle {
    Round,
    Square,
    Bevel,
    Blur,
    Dash,
    Dot,
    Erase,
    Fill,
}
