/*
 * Sealed base for font list entries; each subtype picks its own id type.
 */
package galnenor.design.ui.screens.text.font

sealed class DesignFont {
    abstract val id: Any
}
