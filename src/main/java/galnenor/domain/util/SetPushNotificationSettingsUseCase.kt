/*
 * Takes one Boolean to turn push notifications on or off.
 */
package galnenor.domain.util

interface SetPushNotificationSettingsUseCase {
    fun togglePushNotification(isEnabled: Boolean)
}
