package galnenor.design.ui

import galnenor.design.ui.tools.BackgroundItemType

/** Opens the screen of a background tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.backgroundItemClicked(type: BackgroundItemType) {
}
