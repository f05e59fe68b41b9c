/*
 * Asset kinds, each with a String.format file-name pattern that takes a string and then an
 * integer.
 */
package galnenor.design.ui.screens.other.project.loader

enum class AssetType(val pattern: String) {
    Sticker("%s_sticker_m8_%d.png"),
    Texture("%s_texture_m8_%d.png")
}
