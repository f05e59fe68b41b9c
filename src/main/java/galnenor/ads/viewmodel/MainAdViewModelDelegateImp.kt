/*
 * Keeps a view model's ad state in step with ad lifecycle callbacks, ad eligibility and
 * connectivity. startAdViewModelService must run first: it stores the state getter, setter and
 * scope, and until then every state-changing callback returns without effect. Eligibility combines
 * the use case's flag with whether the ad container is free, and one of two observers maps it to
 * Initialized or Disabled. The periodic observer is further paced by the interval delegate.
 * Request failures, showing failures and provider changes apply their new state after a delay on
 * the IO dispatcher, while the analytics callbacks only log dismiss events and need no setup.
 */
package galnenor.ads.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.DesignAdDismissEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.ui.common.viewmodel.MainAdViewModelDelegate
import galnenor.base.ui.viewmodel.ShowAdIntervalDelegate
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.GetShouldShowAdUseCase

class MainAdViewModelDelegateImp(
    private val getShouldShowAdUseCase: GetShouldShowAdUseCase,
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val analyticsServices: AnalyticsService,
    private val showAdIntervalDelegate: ShowAdIntervalDelegate,
) : MainAdViewModelDelegate {

    /**
     * Starts true, so until the view reports otherwise, eligibility depends only on the use case.
     */
    private val isAdContainerFree = MutableStateFlow(true)

    private lateinit var getViewModelState: () -> AdState
    private lateinit var applyViewModelState: (AdState) -> Unit
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Read once in startAdViewModelService to choose which observer is launched. Changing it later
     * does not switch the running observer.
     */
    private var shouldShowPeriodicAds = false

    override fun adContainerFreenessChanged(free: Boolean) {
        isAdContainerFree.value = free
    }

    override fun adDestroyed() {
        if (parametersInitialized().not()) return
        // An Initialized state is left as is. With no adId, no state is applied.
        getViewModelState().adId?.let { galnenorAddId ->
            if (getViewModelState() !is AdState.Initialized) {
                applyViewModelState(AdState.Destroyed(galnenorAddId))
            }
        }
        // The interval delegate is told whenever setup is done, even when there was no adId.
        showAdIntervalDelegate.designAdDestroyed()
    }

    override fun adClicked() {
        analyticsServices.logEvent(
            AnalyticsEventType.DesignAdDismiss,
            DesignAdDismissEvent(DesignAdDismissEvent.Type.AdClick)
        )
    }

    override fun adProviderChanged(provider: AdProviderService) {
        if (parametersInitialized().not()) return
        coroutineScope.launch(Dispatchers.IO) {
            // The state is read after the delay, so retryAd works on whatever state is current
            // then, not on the state at callback time.
            delay(2100L)
            applyViewModelState(getViewModelState().retryAd(provider))
        }
    }

    override fun adRequested() {
        if (parametersInitialized().not()) return
        applyViewModelState(getViewModelState().loadingAd())
    }

    override fun adRequestFailed(provider: AdProviderService) {
        if (parametersInitialized().not()) return
        coroutineScope.launch(Dispatchers.IO) {
            delay(2000L)
            applyViewModelState(getViewModelState().requestFailed(provider))
        }
    }

    override fun adRequestSucceed(response: GalnenorAdId) {
        if (parametersInitialized().not()) return
        applyViewModelState(AdState.Ready(response))
    }

    override fun adShown() {
        if (parametersInitialized().not()) return
        // With no adId, no Showing state is applied.
        getViewModelState().adId?.let {
            retakeAd()
            applyViewModelState(AdState.Showing(it))
        }
    }

    override fun adShowingFailed() {
        if (parametersInitialized().not()) return
        coroutineScope.launch(Dispatchers.IO) {
            delay(2000L)
            getViewModelState().adId?.let {
                // The first failure gives count 1. Each further failure while still in
                // ShowingFailed adds one, e.g. 1 becomes 2, and any other state restarts the count
                // at 1.
                val oldState = getViewModelState() as? AdState.ShowingFailed
                applyViewModelState(
                    oldState?.copy(count = oldState.count + 1)
                        ?: AdState.ShowingFailed(it, count = 1)
                )
            }
        }
    }

    override fun closeAdClicked() {
        analyticsServices.logEvent(
            AnalyticsEventType.DesignAdDismiss,
            DesignAdDismissEvent(DesignAdDismissEvent.Type.Close)
        )
    }

    override fun removeAdClicked() {
        analyticsServices.logEvent(
            AnalyticsEventType.DesignAdDismiss,
            DesignAdDismissEvent(DesignAdDismissEvent.Type.RemoveAds)
        )
    }

    override fun retakeAd() {
        parametersInitialized()
    }

    override fun startAdViewModelService(
        getViewModelState: () -> AdState,
        applyViewModelState: (AdState) -> Unit,
        coroutineScope: CoroutineScope,
        shouldShowPeriodicAds: Boolean,
    ) {
        // Stored before the observers launch, because they read these fields.
        this.getViewModelState = getViewModelState
        this.applyViewModelState = applyViewModelState
        this.coroutineScope = coroutineScope
        this.shouldShowPeriodicAds = shouldShowPeriodicAds
        observeShouldShowAd()
        observeInternetConnection()
        observeShouldShowPeriodicAds()
    }

    private fun observeInternetConnection() {
        coroutineScope.launch(Dispatchers.IO) {
            // Disconnections are filtered out, so only each connected emission triggers retryAd,
            // here with no provider.
            getInternetConnectionUseCase.connectionFlow.filter { it.isConnected }.collect {
                applyViewModelState(getViewModelState().retryAd())
            }
        }
    }

    private fun observeShouldShowAd() {
        // Only one of this observer and observeShouldShowPeriodicAds launches, chosen by
        // shouldShowPeriodicAds.
        if (shouldShowPeriodicAds.not()) {
            coroutineScope.launch(Dispatchers.IO) {
                shouldShowAds().collect { should ->
                    val oldAdId = getViewModelState().adId
                    applyViewModelState(
                        if (should)
                            AdState.Initialized(oldAdId)
                        else
                            AdState.Disabled(oldAdId)
                    )
                }
            }
        }
    }
    private fun observeShouldShowPeriodicAds() {
        if (shouldShowPeriodicAds) {
            coroutineScope.launch(Dispatchers.IO) {
            // transformLatest cancels the previous inner flow on each eligibility change. While
            // eligible, each non-null value from the reshow flow gives Initialized. When not
            // eligible, the single null gives Disabled.
            shouldShowAds().transformLatest { should->
                emitAll(if(should) showAdIntervalDelegate.shouldReshowAdFlow() else flowOf(null))
            }.collect { should ->
                val oldAdId = getViewModelState().adId
                applyViewModelState(
                    if (should!=null)
                        AdState.Initialized(oldAdId)
                    else
                        AdState.Disabled(oldAdId)
                )

            }
        } } }

    private fun parametersInitialized(): Boolean {
        // Checks only the three lateinit fields, since shouldShowPeriodicAds has a default.
        if (::applyViewModelState.isInitialized.not() || ::coroutineScope.isInitialized.not() || ::getViewModelState.isInitialized.not()) return false
        return true
    }

    /**
     * combine emits only after both sources have emitted, and the result is true only if both are
     * true. distinctUntilChanged drops repeats, e.g. the container toggling while the use case
     * says false yields false just once.
     */
    private fun shouldShowAds(): Flow<Boolean> =
        combine(getShouldShowAdUseCase.execute(), isAdContainerFree) { all ->
            all.all { it }
        }.distinctUntilChanged()
}
