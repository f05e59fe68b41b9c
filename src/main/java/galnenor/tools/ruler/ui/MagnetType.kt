/*
 * The two orientations a MagnetPoint can carry.
 */
package galnenor.tools.ruler.ui

enum class MagnetType {
    Horizontal,
    Vertical
}
