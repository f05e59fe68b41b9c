/*
 * Keeps the settings screen state in step with three sources, all collected in coroutines started
 * when the view model is built. Settings changes replace the stored settings, conflicting-settings
 * updates replace the conflict info, and app-return events recheck notification permission. Each
 * update goes through setState with a copy of the current State, so fields not named in that
 * update are kept. Permission is read from the container whenever settings change or the app
 * returns, never cached elsewhere.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.container.NotificationPermissionContainer
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionViewModel
import galnenor.domain.model.AppSettings
import galnenor.domain.model.ConflictingSettings
import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.domain.store.appReturnFlow
import galnenor.domain.usecase.GetConflictingSettingsUseCase
import galnenor.domain.util.getAppSettings

class SettingsViewModel(
    appUpdateUseCase: AppUpdateUseCase,
    setAppUpdateUseCase: SetAppUpdateUseCase,
    private val getConflictingSettingsUseCase: GetConflictingSettingsUseCase,
    private val notificationPermissionContainer: NotificationPermissionContainer,
    private val getApplicationStateUseCase: GetApplicationStateUseCase
) : GalnenorStateOptionViewModel<SettingsViewModel.State>(
    State(),
    appUpdateUseCase,
    setAppUpdateUseCase
) {

    /**
     * Defaults take a snapshot of the current settings and treat permission as granted until the
     * first check overwrites it.
     */
    data class State(
        val appSettings: AppSettings = getAppSettings().currentSettings,
        val conflictingSettings: ConflictingSettings = ConflictingSettings(),
        val isNotificationPermissionGranted: Boolean = true
    )

    /**
     * The three collectors are launched on separate coroutines and run concurrently, so launch
     * order does not fix the order of their state updates.
     */
    init {
        observeSettingsFlow()
        observeConflictingSettings()
        observeAppReturn()
    }

    private fun observeAppReturn() {
        viewModelScope.launch(Dispatchers.IO){
            // Every app-return emission triggers a fresh permission read, keeping the flag from
            // staying at whatever the last settings change recorded.
            getApplicationStateUseCase().appReturnFlow().collect {
                pushPermissionGranted()
            }
        }
    }

    private fun observeConflictingSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            getConflictingSettingsUseCase.execute().collect { conflictingSettings ->
                setState {
                    copy(conflictingSettings = conflictingSettings)
                }
            }
        }
    }

    private fun observeSettingsFlow() {
        viewModelScope.launch(Dispatchers.Default) {
            getAppSettings().settingsFlow.collect { newSettings ->
                setState {
                    copy(
                        appSettings = newSettings,
                        isNotificationPermissionGranted = notificationPermissionContainer.isNotificationPermissionGranted(),
                    )
                }
            }
        }
    }

    /**
     * Updates only the permission flag and leaves settings and conflicts as they are; the
     * app-return collector calls it too.
     */
    fun pushPermissionGranted() {
        setState {
            copy(
                isNotificationPermissionGranted = notificationPermissionContainer.isNotificationPermissionGranted(),
            )
        }
    }
}
