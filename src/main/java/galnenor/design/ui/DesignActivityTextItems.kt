package galnenor.design.ui

import galnenor.design.ui.tools.TextItemType

/** Opens the screen of a text tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.textItemClicked(type: TextItemType) {
}
