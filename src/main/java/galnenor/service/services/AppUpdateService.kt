/*
 * Fetches app update information whenever the device reports an internet connection, and saves it.
 * start collects connection states on the IO dispatcher, and each connected state runs a retrying
 * fetch that saves a successful result and then calls stop.
 */
package galnenor.service.services

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.base.util.repeatUntil
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.service.domain.GetAppUpdateUseCase
import retrofit2.HttpException

class AppUpdateService(
    private val getAppUpdateUseCase: GetAppUpdateUseCase,
    private val connectionState: GetInternetConnectionUseCase,
    private val setAppUpdateUseCase: SetAppUpdateUseCase
    ) : BaseGalnenorService() {
    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            connectionState.connectionFlow
                .collect {
                    // States without a connection are ignored.
                    if (it.isConnected)
                        getAppUpdate()
                }
        }
    }

    private suspend fun getAppUpdate(){
        // No request is made once the service's scope is no longer active.
        if (scope.isActive) {
            // retry every 5000 ms, at most 10 times, until the update info is fetched
            repeatUntil(5000L, maxRetries = 10) {
                (try {
                    GalnenorResult.success(getAppUpdateUseCase.execute())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Each failure becomes a failed result so the loop tries again. HTTP errors
                    // skip the API failure log.
                    if (e !is HttpException)
                        logApiResponseFailure(e.message)
                    GalnenorResult.failure(e)
                }).apply {
                    if(isSuccess)
                        // The value is passed on as getOrNull returns it, with no null check.
                        setAppUpdateUseCase.appUpdateRetrieved(getOrNull())
                }.isSuccess
            }
            // This runs after a success or after the retries run out.
            stop()
        }
    }
}
