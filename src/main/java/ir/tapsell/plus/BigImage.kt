/*
 * Holds one image URL as a NotificationImage variant, with equality and hashing by value.
 */
package ir.tapsell.plus

data class BigImage(
    val url: String,
) : NotificationImage()
