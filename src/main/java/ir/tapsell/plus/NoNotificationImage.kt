package ir.tapsell.plus

/**
 * The notification shows no big picture.
 */
data object NoNotificationImage : NotificationImage()
