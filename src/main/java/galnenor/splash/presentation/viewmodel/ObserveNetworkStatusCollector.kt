/*
 * Requests the splash list each time the connection status becomes Connected.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import galnenor.domain.model.NetworkStatus

internal class ObserveNetworkStatusCollector(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // Other statuses are ignored, so every reconnect triggers a new fetch.
        if (value == NetworkStatus.Connected) {
            viewModel.getSplashList()
        }
    }
}
