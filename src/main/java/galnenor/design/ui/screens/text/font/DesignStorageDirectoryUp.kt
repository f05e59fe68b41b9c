/*
 * Entry for stepping up to the parent folder; every instance shares the singleton id, whatever its
 * name.
 */
package galnenor.design.ui.screens.text.font

data class DesignStorageDirectoryUp(
    val name: String,
) : DesignFont() {
    override val id: Up = Up

    object Up
}
