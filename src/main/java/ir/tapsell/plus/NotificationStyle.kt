package ir.tapsell.plus

/**
 * How a notification looks: its accent color, big picture, panel size and whether it uses the
 * custom layout.
 */
data class NotificationStyle(
    val color: Int,
    val image: NotificationImage,
    val panelSize: PanelSize,
    val custom: Boolean,
)
