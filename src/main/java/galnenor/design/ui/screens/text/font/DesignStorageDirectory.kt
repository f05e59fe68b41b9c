/*
 * Describes a storage folder entry in the font list; its name is reused as its id.
 */
package galnenor.design.ui.screens.text.font

import galnenor.base.ui.UiColor

data class DesignStorageDirectory(
    val name: String,
    val uiColor: UiColor,
) : DesignFont() {
    override val id: String = name
}
