/*
 * Collects connection status changes and passes each one to ObserveNetworkStatusCollector.
 */
package galnenor.splash.presentation.viewmodel

internal suspend fun MainFragmentViewModel.observeNetworkStatus() {
    getInternetConnectionUseCase.connectionFlow.collect(ObserveNetworkStatusCollector(this))
}
