/*
 * Loads challenges page by page through a use case, wraps each one as a list item keyed by its id,
 * and publishes them in State, adding ad placeholders at widening gaps when the ad delegate allows
 * ads. The delegate reads the current list and writes changed ad slots back through callbacks, and
 * every ad event is forwarded to it. A first page saves the newest challenge id as seen and
 * reports it to the badge store. A reload resets paging and ad spacing, then loads again.
 */
package galnenor.challenge.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.base.di.SharedPrefModule
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.isFirstPageData
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.util.runExecutable
import galnenor.challenge.domain.Challenge
import galnenor.challenge.domain.GetChallengesUseCase
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.UpdatesBadgeDataStore

class ChallengeViewModel(
    private val getChallengesUseCase: GetChallengesUseCase,
    @SharedPrefModule private val localStorage: LocalStorage,
    private val updatesBadgeDataStore: UpdatesBadgeDataStore,
    private val adListViewModelDelegate: ChallengeAdListViewModelDelegate,
) : GalnenorApiViewModel<ChallengeViewModel.State>(State()),
    AdListViewModel<Challenge> {
    /**
     * Items-list index used to place the next ad. It carries over across pages, and only
     * reloadChallenges sets it back to 0.
     */
    private var latestIndex: Int = 0

    // Id of the latest challenge the user has seen, kept in local storage
    private var challenge: Int by object : ReadWriteProperty<Any?, Int> {
        // Uses 0 as the default, so the value is 0 until a first page stores an id.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int =
            localStorage.getData("challenge_seen", Int::class.javaObjectType, 0)!!

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            localStorage.setData("challenge_seen", Int::class.javaObjectType, value)
        }
    }

    /**
     * The delegate is started first, so it already holds the list getter and setter when
     * updateChallenges calls dataUpdated.
     */
    init {
        startAdViewModelService()
        loadChallenges()
    }

    private fun startAdViewModelService() {
        adListViewModelDelegate.startAdViewModelService(
            {
                currentState.challenges.data
            },
            { list ->
                // Takes the list with the ad slots the delegate changed
                setState { copy(challenges = challenges.copy { list }) }
                // Tells the delegate the list changed after its own edit is applied, as
                // updateChallenges does.
                adListViewModelDelegate.dataUpdated()
            },
        )
    }

    fun loadMoreChallenges() {
        loadChallenges()
    }

    private fun loadChallenges() {
        viewModelScope.launch(Dispatchers.IO) {
            // runExecutable is called on the current state, so that state decides which page is
            // fetched. The lambdas fetch a page, handle the new data, or pass a failure to
            // setGalnenorResult.
            currentState.challenges.runExecutable(
                { page ->
                    getChallengesUseCase.execute(page).map { list ->
                        list.map { item -> ListWithAd.Item(item) { it.id } }
                    }
                },
                { data ->
                    updateChallenges(data)
                    // Only a first page updates the seen id. If that page is empty, the old id is
                    // kept. The badge store gets the id with 0.
                    if (data.isFirstPageData()) {
                        challenge = data.data?.firstOrNull()?.item?.id ?: challenge
                        updatesBadgeDataStore.badgeRetrieved(
                            UpdateBadgeType.Challenge(
                                challenge,
                                0,
                            ),
                        )
                    }
                },
                { setGalnenorResult(it) },
            )
        }
    }

    private fun updateChallenges(challenges: ContinuousDeferredData<List<ListWithAd<Challenge>>>) {
        setState {
            copy(
                challenges = challenges.copy { list ->
                    if (adListViewModelDelegate.shouldShowAds()) {
                        // Inserts an ad slot before the item at each growing interval
                        buildList<ListWithAd<Challenge>> {
                            list.forEachIndexed { index, item ->
                                val lastAdIndex = latestIndex
                                // The next ad goes before index latestIndex / 3 + latestIndex + 3.
                                // Starting from 0, this gives 3, then 3/3+3+3 = 7, then 7/3+7+3 =
                                // 12, then 19. The index counts the incoming list and not the ads
                                // added.
                                if (index == lastAdIndex / 3 + (lastAdIndex + 3)) {
                                    latestIndex = lastAdIndex / 3 + 3 + lastAdIndex
                                    add(ListWithAd.Ad(AdState.Initialized(null)))
                                }
                                add(item)
                            }
                        }
                    } else {
                        // Without ads, the list is kept as is and latestIndex does not move.
                        list
                    }
                },
            )
        }
        adListViewModelDelegate.dataUpdated()
    }

    /**
     * These ad callbacks pass the slot index to the delegate unchanged.
     */
    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun onCleared() {
        // Notifies the delegate before the base cleanup runs.
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    data class State(
        val challenges: ContinuousDeferredData<List<ListWithAd<Challenge>>> = ReadyToInitialFetch(1, 20),
    )

    fun reloadChallenges() {
        /**
         * Skips the reload while a page is loading, so it does not reset state under a running
         * fetch.
         */
        if (currentState.challenges.isLoading()) return
        /**
         * Restarts ad spacing, so the first ad again goes before index 3.
         */
        latestIndex = 0
        viewModelScope.launch(Dispatchers.IO) {
            // Resets the state before loadChallenges launches its own coroutine, so that load
            // starts from the initial fetch state.
            setState { copy(challenges = ReadyToInitialFetch(1, 20)) }
            loadChallenges()
        }
    }
}
