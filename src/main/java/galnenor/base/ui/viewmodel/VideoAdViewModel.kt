/*
 * Holds the UI state for one video ad slot of a given AdHolderType: whether an ad may be shown,
 * where the ad is in its lifecycle, and a download flag. On creation, two IO coroutines start. One
 * combines the store's should-show flag with this holder's shown-video count, checked against
 * adHolderType.maxShowAd. The other copies later count updates into videoWatchedCount, which is
 * exposed as videoAdShownCount. The screen reports ad and download events through public methods
 * that rewrite state via setState, and the failure and provider-change handlers wait before
 * updating.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import galnenor.base.domain.usecase.GetAdHolderShownVideoCountUseCase
import galnenor.base.domain.usecase.SetAdHolderShownVideoUseCase
import galnenor.base.ui.common.fragment.AdHolderType
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.store.GetShouldShowAdUseCase

class VideoAdViewModel @AssistedInject constructor(
    private val shouldShowAdUseCase: GetShouldShowAdUseCase,
    private val setAdHolderShownVideoUseCase: SetAdHolderShownVideoUseCase,
    @Assisted private val adHolderType: AdHolderType,
    private val getAdHolderShownVideoCountUseCase: GetAdHolderShownVideoCountUseCase,
) : GalnenorStateViewModel<VideoAdViewModel.VideoAdState>(VideoAdState()) {

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            adHolderType: AdHolderType,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a VideoAdViewModel for the captured
            // holder type, so the cast holds only when that class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(adHolderType) as T
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(adHolderType: AdHolderType): VideoAdViewModel
    }

    data class VideoAdState(
        val shouldShowAd: Boolean = false,
        val adState: AdState = AdState.NotInitialized,
        val downloadState: DownloadState = DownloadState.None,
    ) {
        enum class DownloadState {
            None, Requested, Done
        }
    }

    /**
     * Null until a count arrives, so videoAdShownCount emits nothing before then.
     */
    private val videoWatchedCount = MutableStateFlow<Int?>(null)

    init {
        observeShouldShowAd()
        observeShownVideoCount()
    }

    private fun observeShouldShowAd() {
        viewModelScope.launch(Dispatchers.IO) {
            // Emits only once both flows have emitted. For example, with maxShowAd 3, a count of 2
            // gives true and a count of 3 gives false, whatever the store flag says.
            // distinctUntilChanged skips writes that would not change the state.
            combine(
                shouldShowAdUseCase.execute(),
                getAdHolderShownVideoCountUseCase.execute(adHolderType).map { it < adHolderType.maxShowAd },
            ) { a, b -> a && b }
                .distinctUntilChanged()
                .collect { shouldShowAd ->
                    setState { copy(shouldShowAd = shouldShowAd) }
                }
        }
    }

    private fun observeShownVideoCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // drop(1) discards the first emitted count, so videoWatchedCount stays null until a
            // second value comes from this flow.
            getAdHolderShownVideoCountUseCase.execute(adHolderType).drop(1).collect {
                videoWatchedCount.value = it
            }
        }
    }


    fun adNotReady() {
        // Adjusts only the local count, not shouldShowAd, which reads the use case flow directly.
        // For example, 4 becomes 3, and null becomes 0.
        videoWatchedCount.value = videoWatchedCount.value?.let { it - 1 } ?: 0
    }

    fun adProviderChanged(provider: AdProviderService) {
        viewModelScope.launch(Dispatchers.IO) {
            // currentState is read after the delay, so the retry is built from whatever state
            // exists when the wait ends.
            delay(2100)
            setState {
                copy(
                    adState = currentState.adState.retryAd(provider),
                )
            }
        }
    }

    fun adRequestFailed(providerService: AdProviderService) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            setState {
                copy(
                    adState = currentState.adState.requestFailed(providerService),
                )
            }
        }
    }

    fun adRequestSucceed(response: GalnenorAdId) {
        setState {
            copy(
                adState = AdState.Ready(response),
            )
        }
    }

    fun adRequested() {
        setState {
            copy(
                adState = currentState.adState.loadingAd(),
            )
        }
    }

    /**
     * The local count changes only when the use case's count flow emits again.
     */
    fun adRewarded() {
        setAdHolderShownVideoUseCase.execute(adHolderType)
    }

    fun adShowingFailed() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            // If the state has no ad id once the delay ends, the failure is dropped.
            val adId = currentState.adState.adId ?: return@launch
            setState {
                // Repeated failures raise the counter, so ShowingFailed(id, 2) becomes count 3,
                // while any other state starts over at ShowingFailed(adId, 1).
                val newState = (currentState.adState as? AdState.ShowingFailed)?.let {
                    it.copy(count = it.count + 1)
                } ?: AdState.ShowingFailed(adId, 1)
                copy(
                    adState = newState
                )
            }
        }

    }

    fun adShown() {
        // Without an ad id in the current state, the call does nothing.
        val adId = currentState.adState.adId ?: return
        setState {
            copy(
                adState = AdState.Showing(adId),
            )
        }
    }

    /**
     * Neither this method nor downloadStarted checks the current download state, so calls in any
     * order overwrite it.
     */
    fun downloadButtonClicked() {
        setState {
            copy(
                downloadState = VideoAdState.DownloadState.Requested,
            )
        }
    }

    fun downloadStarted() {
        setState {
            copy(
                downloadState = VideoAdState.DownloadState.Done,
            )
        }
    }

    val videoAdShownCount: Flow<Int>
        get() = videoWatchedCount.filterNotNull()

}
