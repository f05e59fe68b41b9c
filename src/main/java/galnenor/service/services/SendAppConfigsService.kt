/*
 * Keeps the backend in step with this installation's info and the session's device id. start
 * launches two independent IO coroutines. One watches settings together with connectivity and
 * sends the installation info when it differs from the previous one. The other combines the
 * settings' device id, connectivity, the user's auth device id and the account, and sends the
 * device id to the session when it is out of step. Each send passes 5000L and 3 to repeatUntil,
 * with a block that returns true when the call doesn't throw.
 */
package galnenor.service.services

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import galnenor.base.util.repeatUntil
import galnenor.domain.model.InstallationInfo
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.usecase.GetUserAccountUseCase
import galnenor.domain.util.ApplicationSettings
import galnenor.service.domain.GetUserAuthDeviceUseCase
import galnenor.service.domain.UpdateAppDeviceUseCase
import galnenor.service.domain.UpdateSessionDeviceUseCase

class SendAppConfigsService(
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val updateAppDeviceUseCase: UpdateAppDeviceUseCase,
    private val settings: ApplicationSettings,
    private val getUserAuthDeviceUseCase: GetUserAuthDeviceUseCase,
    private val updateSessionDeviceUseCase: UpdateSessionDeviceUseCase,
    private val getUserAccountUseCase: GetUserAccountUseCase
) : BaseGalnenorService() {

    override fun start(context: Context) {
        observeDeviceSettingsChanges()
        observeTokenDeviceChanges()
    }

    private fun observeDeviceSettingsChanges() {
        launch(Dispatchers.IO) {
            // Nothing passes until installationInfo differs from prevInstallationInfo and the
            // network is up. distinctUntilChanged then keeps a reconnect with unchanged settings
            // from sending again.
            settings.settingsFlow
                .combine(getInternetConnectionUseCase.connectionFlow) { a, b -> a to b }
                .filter { (settings, status) ->
                    settings.installationInfo != settings.prevInstallationInfo &&
                            status.isConnected
                }.flatMapLatest { flowOf(it.first) }.distinctUntilChanged()
                .collect { settings ->
                    if (settings.installationInfo != settings.prevInstallationInfo)
                        sendAppConfig(settings.installationInfo)
                }
        }
    }

    private fun observeTokenDeviceChanges() {
        launch(Dispatchers.IO) {

            // A null userDeviceId counts as a mismatch. Example: token id 7 with user id 3,
            // connected and logged in, passes; token id 7 with user id 7 is dropped.
            combine(
                settings.settingsFlow.map { it.installationInfo.deviceId },
                getInternetConnectionUseCase.connectionFlow,
                getUserAuthDeviceUseCase.execute(),
                getUserAccountUseCase.execute()
            ) { tokenDeviceId, status, userDeviceId, user ->
                TokenUserData(tokenDeviceId, userDeviceId, status.isConnected, user != null)
            }.filter {
                (it.userDeviceId == null || it.tokenDeviceId != it.userDeviceId) && it.isConnected && it.isLoggedIn
            }.map { it.tokenDeviceId }
                .debounce(500L).distinctUntilChanged().collect {
                    // Reached only once the id has held for 500 ms and differs from the last id
                    // sent.
                    updateSessionDevice(it)
                }

        }

    }

    private suspend fun sendAppConfig(
        installationInfo: InstallationInfo,
    ) {
        repeatUntil(5000L, 3) {
            // runCatching turns a thrown exception into false, so the failure is retried instead
            // of ending the collecting coroutine.
            runCatching {
                updateAppDeviceUseCase.execute(installationInfo)
            }.isSuccess
        }
    }

    private suspend fun updateSessionDevice(
        id: Long
    ) {
        repeatUntil(5000L, 3) {
            runCatching {
                updateSessionDeviceUseCase.execute(id)
            }.isSuccess
        }
    }

    /**
     * Snapshot of the four combined inputs, read by the filter in observeTokenDeviceChanges.
     */
    data class TokenUserData(
        val tokenDeviceId: Long,
        val userDeviceId: Long?,
        val isConnected: Boolean,
        val isLoggedIn: Boolean
    )


}
