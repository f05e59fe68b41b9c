/*
 * Watches the connection flow on the IO dispatcher and, on each emission that reports a
 * connection, runs the profile use case through repeatUntil and then calls stop().
 */
package galnenor.service.services

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import galnenor.base.util.repeatUntil
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.usecase.GetUserProfileUseCase
import galnenor.domain.util.galnenorAccount

internal class GetUserService(
    private val getProfileUseCase: GetUserProfileUseCase,
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase
) :
    BaseGalnenorService() {

    private suspend fun getUserProfile() {
        // The profile fetch is wrapped in repeatUntil with 5000L, and stop() runs only after that
        // call returns.
        repeatUntil(5000L) {
            getProfileUseCase.run()
        }
        stop()
    }

    override fun start(context: Context) {
        if (!galnenorAccount.isLoggedIn()) {
            stop()
        }
        launch(Dispatchers.IO) {
            getInternetConnectionUseCase.connectionFlow.collect {
                if (it.isConnected) getUserProfile()
            }
        }
    }
}
