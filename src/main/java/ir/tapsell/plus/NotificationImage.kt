package ir.tapsell.plus

/**
 * The picture a notification shows expanded: BigImage with its url, or NoNotificationImage.
 */
sealed class NotificationImage
