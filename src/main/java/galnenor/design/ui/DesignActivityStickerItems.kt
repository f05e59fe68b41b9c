package galnenor.design.ui

import galnenor.design.ui.tools.StickerItemType

/** Opens the screen of a sticker tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.stickerItemClicked(type: StickerItemType) {
}
