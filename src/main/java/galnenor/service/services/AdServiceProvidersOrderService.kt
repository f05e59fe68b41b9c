/*
 * Fetches the ad provider order whenever the device reports an internet connection, and saves it.
 * start collects connection states on the IO dispatcher, and each connected state runs a retrying
 * fetch that stores a successful result and then calls stop.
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
import galnenor.domain.usecase.SetOrderedAdProviderServicesUseCase
import galnenor.service.domain.GetAdProvidersOrderUseCase
import retrofit2.HttpException

class AdServiceProvidersOrderService(
    private val connectionState: GetInternetConnectionUseCase,
    private val getAdProvidersOrderUseCase: GetAdProvidersOrderUseCase,
    private val setOrderedAdProviderServicesUseCase: SetOrderedAdProviderServicesUseCase
) : BaseGalnenorService() {
    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            connectionState.connectionFlow
                .collect {
                    // States without a connection are ignored.
                    if(it.isConnected)
                        getAdProviders()
                }
        }
    }

    private suspend fun getAdProviders(){
        // No request is made once the service's scope is no longer active.
        if (scope.isActive) {
            // retry every 5000 ms, at most 10 times, until the order is fetched
            repeatUntil(5000L, maxRetries = 10) {
                (try {
                    GalnenorResult.success(getAdProvidersOrderUseCase.execute())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Each failure becomes a failed result so the loop tries again. HTTP errors
                    // skip the API failure log.
                    if (e !is HttpException)
                        logApiResponseFailure(e.message)
                    GalnenorResult.failure(e)
                }).apply {
                    if(isSuccess)
                        // The block returns isSuccess, so saving an order also ends the retries.
                        setOrderedAdProviderServicesUseCase.execute(getOrNull()!!)
                }.isSuccess
            }
            // This runs after a success or after the retries run out.
            stop()
        }
    }
}
