package galnenor.base.ui.common.viewmodel

import kotlinx.coroutines.CoroutineScope

import galnenor.domain.model.AdState

/**
 * The view model owns the AdState. The delegate reads and writes it through the supplied getter
 * and setter and runs its work in the given scope.
 */
interface MainAdViewModelDelegate : MainAdViewModelContract {

    /**
     * Starts service to update [AdState].
     *
     * @param getViewModelState Gets current ad state from view model.
     * @param applyViewModelState updates ad state of the viewModel.
     * @param coroutineScope ViewModel coroutine scope.
     * @param shouldShowPeriodicAds whether periodic ads should be shown.
     */
    fun startAdViewModelService(
        getViewModelState: () -> AdState,
        applyViewModelState: (AdState) -> Unit,
        coroutineScope: CoroutineScope,
        shouldShowPeriodicAds: Boolean,
    )

    /**
     * Retakes the ad.
     */
    fun retakeAd()
}
