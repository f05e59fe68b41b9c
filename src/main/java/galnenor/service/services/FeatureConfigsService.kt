/*
 * Updates feature configs on an IO coroutine each time the connection flow reports being
 * connected, and calls stop() once an update succeeds.
 */
package galnenor.service.services

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import galnenor.base.util.repeatUntil
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.service.data.FeatureConfigsRepository

class FeatureConfigsService(
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val featureConfigsRepository: FeatureConfigsRepository,
) : BaseGalnenorService() {
    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            // flatMapLatest cancels an unfinished retry loop when a newer connection status
            // arrives.
            getInternetConnectionUseCase.connectionFlow.flatMapLatest { connectionStatus ->
                // Retry the config update while connected; emit whether it finally succeeded
                val result =
                    if (!connectionStatus.isConnected) false
                    else repeatUntil(maxRetries = 5) {
                        // An exception from the update counts as a failed attempt instead of
                        // ending the coroutine.
                        runCatching {
                            featureConfigsRepository.updateFeatureConfigs()
                        }.isSuccess
                    }
                // False results are dropped by the filter, so collection keeps waiting for the
                // next status.
                flowOf(result)
            }.filter { it }.collect { stop() }
        }
    }
}
