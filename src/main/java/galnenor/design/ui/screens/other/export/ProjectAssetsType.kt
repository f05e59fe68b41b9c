/*
 * Lists the kinds of project asset, each with a file-name prefix and an extension that includes
 * its leading dot; only Font uses .ttf.
 */
package galnenor.design.ui.screens.other.export

enum class ProjectAssetsType(val namePrefix: String, val extension: String) {
    Background(namePrefix = "background", extension = ".png"),
    Font(namePrefix = "font", extension = ".ttf"),
    Sticker(namePrefix = "sticker", extension = ".png"),
    Texture(namePrefix = "texture", extension = ".png"),
    Mask(namePrefix = "mask", extension = ".png"),
    PhotoFilter(namePrefix = "photo_filter", extension = ".png"),
}
