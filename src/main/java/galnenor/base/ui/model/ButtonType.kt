package galnenor.base.ui.model

/**
 * Enum representing the different types of buttons.
 */
enum class ButtonType {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal values.
     */
    Play, Browse, Download, Refresh
}
