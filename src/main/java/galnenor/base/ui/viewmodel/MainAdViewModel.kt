/*
 * Holds an AdState that starts as NotInitialized and hands all ad behaviour to a
 * MainAdViewModelDelegate. At construction it starts the delegate's service with callbacks that
 * read and replace the current state, plus viewModelScope and the periodic-ads flag, so the
 * delegate drives every state change. Each contract method forwards its call and argument
 * unchanged to the delegate. The companion factory builds instances through an AssistedFactory so
 * the flag is supplied at creation time.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import galnenor.base.ui.common.viewmodel.MainAdViewModelContract
import galnenor.base.ui.common.viewmodel.MainAdViewModelDelegate
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId

class MainAdViewModel(
    private val mainAdViewModelDelegate: MainAdViewModelDelegate,
    private val shouldShowPeriodicAds: Boolean,
) : GalnenorStateViewModel<AdState>(initialState = AdState.NotInitialized), MainAdViewModelContract {

    init {
        // The delegate's work runs in viewModelScope, so it is cancelled when this ViewModel is
        // cleared; applyViewModelState replaces the whole state with the delegate's value rather
        // than merging it with the current one.
        mainAdViewModelDelegate.startAdViewModelService(
            getViewModelState = { currentState },
            applyViewModelState = { state -> setState { state } },
            coroutineScope = viewModelScope, shouldShowPeriodicAds = shouldShowPeriodicAds
        )
    }

    interface AssistedFactory {
        fun create(shouldShowPeriodicAds: Boolean): MainAdViewModel
    }

    // region MainAdViewModelContract
    override fun adRequested(): Unit = mainAdViewModelDelegate.adRequested()
    override fun adRequestSucceed(response: GalnenorAdId): Unit = mainAdViewModelDelegate.adRequestSucceed(response)
    override fun adRequestFailed(provider: AdProviderService): Unit = mainAdViewModelDelegate.adRequestFailed(provider)
    override fun adProviderChanged(provider: AdProviderService): Unit = mainAdViewModelDelegate.adProviderChanged(provider)
    override fun adClicked(): Unit = mainAdViewModelDelegate.adClicked()
    override fun adShown(): Unit = mainAdViewModelDelegate.adShown()
    override fun adShowingFailed(): Unit = mainAdViewModelDelegate.adShowingFailed()
    override fun closeAdClicked(): Unit = mainAdViewModelDelegate.closeAdClicked()
    override fun removeAdClicked(): Unit = mainAdViewModelDelegate.removeAdClicked()
    override fun adDestroyed(): Unit = mainAdViewModelDelegate.adDestroyed()
    override fun adContainerFreenessChanged(isAdContainerFree: Boolean): Unit =
        mainAdViewModelDelegate.adContainerFreenessChanged(isAdContainerFree)
    // endregion

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            shouldShowPeriodicAds: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not consulted: whatever class is asked for, the result is a
                // MainAdViewModel built with the captured flag and cast to T.
                return assistedFactory.create(shouldShowPeriodicAds) as T
            }
        }
    }
}
