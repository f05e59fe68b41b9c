/*
 * Immutable notification description: id, title and body text, target screen, style and alert
 * settings.
 */
package ir.tapsell.plus

import galnenor.base.domain.model.GalnenorScreen

data class GalnenorNotification(
    val id: Int,
    val title: String,
    val body: String,
    val intent: GalnenorScreen,
    val style: NotificationStyle,
    val notify: NotificationAlerts,
)
