/*
 * Forwards the user's notification choice to the push-notification settings use case: turning off
 * passes false and turning on passes true, and no state is kept here.
 */
package galnenor.settings.presentation.viewmodel

import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.domain.util.SetPushNotificationSettingsUseCase

class NotificationToggleViewModel(
    private val pushNotificationSettingsUseCase: SetPushNotificationSettingsUseCase,
) : GalnenorViewModel() {
    fun turnOffNotificationsClicked() {
        pushNotificationSettingsUseCase.togglePushNotification(false)
    }

    fun turnOnNotificationsClicked() {
        pushNotificationSettingsUseCase.togglePushNotification(true)
    }
}
