package ir.tapsell.plus

/**
 * What a notification does on arrival besides showing.
 */
data class NotificationAlerts(
    val vibrate: Boolean,
    val playSound: Boolean,
    val wakeup: Boolean,
)
