package galnenor.design.ui.screens.shared.texture

/**
 * Shared key strings that the writer and the reader of a value must both use.
 */
const val TextureSizeKey = "TextureSizeKey"

const val IsTextureKey = "IsTextureKey"
