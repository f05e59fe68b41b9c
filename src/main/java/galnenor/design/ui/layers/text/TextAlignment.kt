/*
 * Three text alignment choices, Serializable so values can be stored wherever Serializable is
 * accepted.
 */
package galnenor.design.ui.layers.text

import java.io.Serializable

enum class TextAlignment : Serializable {
    Right,
    Left,
    Center,
}
