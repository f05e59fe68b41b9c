/*
 * Lists three palette kinds, Serializable so a value can pass through Java serialization.
 */
package galnenor.design.ui.screens.shared.palette

import java.io.Serializable

enum class PaletteType : Serializable {
    Background, ColorLayer, BackgroundColorFilter
}
