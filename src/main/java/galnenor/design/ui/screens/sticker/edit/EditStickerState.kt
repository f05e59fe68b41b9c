/*
 * Immutable sticker edit screen state: the selected tab and which options are enabled.
 */
package galnenor.design.ui.screens.sticker.edit

data class EditStickerState(
    val selectedTab: Tab = Tab.RESIZE,
    val isOptionsEnabled: Boolean = false,
    val isShape: Boolean = false,
    val isHeightEnabled: Boolean = true,
    val isRoundnessEnabled: Boolean = false,
    val isThicknessEnabled: Boolean = false,
) {
    /**
     * The edit screen's tabs; RESIZE is selected by default.
     */
    enum class Tab {
        RESIZE,
        ALPHA,
        OPTIONS,
        REPLACE,
    }
}
