/*
 * Backs a user's art page: one State holds the paged art posts mixed with ad slots, the user info,
 * login status, upload permission and follow status, while subclasses supply the two fetches.
 * viewModelCreated starts the first load and the long-running observers, each launched in
 * viewModelScope on Dispatchers.IO so they end when the model is cleared. Loading, reloading,
 * following and observing run in helper blocks that take this view model and use its internal
 * members. Ad slot work is handed to the delegate, which shares latestIndex with updateArts while
 * the list pages.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.usecase.FollowUserUseCase
import galnenor.art.domain.usecase.UnfollowUserUseCase
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.DeferredData
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.getGalnenorAccount

abstract class BaseUserPageViewModel(
    internal val artUpdateUseCase: GetTalarArtUpdateUseCase,
    private val adListViewModelDelegate: TalarPostAdListViewModelDelegate,
    private val getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    internal val artDeleteRepository: InMemoryArtDeleteRepository,
    internal val followUserUseCase: FollowUserUseCase,
    internal val unfollowUserUseCase: UnfollowUserUseCase,
    getTalarImageUseCase: GetTalarImageUseCase,
) : GalnenorApiViewModel<BaseUserPageViewModel.State>(State()), AdListViewModel<TalarPost> {
    /**
     * Arts start ready for an initial fetch of page 1 with 18 items; isLoggedIn is read from the
     * current account whenever a State is built without it, while copy keeps the existing value.
     */
    data class State(
        val arts: ContinuousDeferredData<List<ListWithAd<TalarPost>>> = ReadyToInitialFetch(
            initialPage = 1,
            initialLimitCount = 18
        ),
        val userInfo: DeferredData<TalarUserPage> = ReadyToFetch,
        val isLoggedIn: Boolean = getGalnenorAccount().currentUser != null,
        val uploadArtEnabled: Boolean = false,
        val followState: DeferredData<Unit> = ReadyToFetch,
    )

    abstract suspend fun getUserArts(page: Int, limit: Int): GalnenorResult<List<TalarPost>>

    abstract suspend fun getUser(limit: Int): GalnenorResult<TalarUserPage>

    /**
     * Running ad index used by addAdToPaginateList through the add and read lambdas in updateArts;
     * reloadArts sets it back to 0 so ad positions restart with the list.
     */
    private var latestIndex = 0

    val talarImage = getTalarImageUseCase.execute()


    private fun checkCouldUploadArt() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect stays active, so uploadArtEnabled follows every emission of the feature
            // configs, not just the first.
            getFeatureConfigsUseCase.execute().collect { featureConfigsModel ->
                setState { copy(uploadArtEnabled = featureConfigsModel.talar.enabled) }
            }
        }
    }

    internal fun loadArts() {
        viewModelScope.launch(Dispatchers.IO) { LoadArtsInlinedRunOnIO(this@BaseUserPageViewModel)(this) }
    }

    private fun loadMoreUserArts() {
        viewModelScope.launch(Dispatchers.IO) { LoadMoreUserArtsBlock(this@BaseUserPageViewModel)() }
    }

    internal fun map(
        arts: List<ListWithAd<TalarPost>>,
        updatedPost: TalarPost
    ): List<ListWithAd<TalarPost>> {
        // Replaces only the post whose id matches updatedPost, rebuilding each item entry with its
        // id as key; entries with a null item pass through unchanged, e.g. posts 1 and 2 plus an
        // ad, updated with a new post 2, give post 1, new post 2 and the same ad.
        return arts.map { listWithAd ->
            val item = listWithAd.item
            if (item != null) {
                ListWithAd.Item(if (item.id == updatedPost.id) updatedPost else item) { it.id }
            } else {
                listWithAd
            }
        }
    }

    private fun observeArtDataStore() {
        viewModelScope.launch(Dispatchers.IO) { ObserveArtDataStoreBlock(this@BaseUserPageViewModel)() }
    }


    private fun observeArtDelete() {
        viewModelScope.launch(Dispatchers.IO) { ObserveArtDeleteBlock(this@BaseUserPageViewModel)() }
    }

    private fun observeGalnenorUser() {
        viewModelScope.launch(Dispatchers.IO) { observeGalnenorUser(this@BaseUserPageViewModel) }
    }


    /**
     * The listSetter sets arts to the list it receives, with the ad slots the delegate changed,
     * then tells the delegate the data changed.
     */
    private fun observeShouldShowAd() {
        // The delegate reads the arts data through getViewModelState when it needs it, instead of
        // holding its own copy.
        adListViewModelDelegate.startAdViewModelService(
            getViewModelState = { currentState.arts.data },
            adItemsUpdated = { list ->
                setState { copy(arts = arts.copy { list }) }
                adListViewModelDelegate.dataUpdated()
            },
        )
    }

    /**
     * New art data goes through the delegate, which adds ad slots using latestIndex, advanced and
     * read through the two lambdas, with 12 passed as its last argument; dataUpdated is called
     * only after the state is set.
     */
    internal fun updateArts(listWithAd: ContinuousDeferredData<List<ListWithAd<TalarPost>>>) {
        setState {
            copy(
                arts = adListViewModelDelegate.addAdToPaginateList(
                    listWithAd,
                    { latestIndex += it },
                    { latestIndex },
                    12
                )
            )
        }
        adListViewModelDelegate.dataUpdated()
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    fun loadMoreArts() {
        // Once user info is retrieved the next page is fetched; otherwise the full initial load
        // runs again.
        if (currentState.userInfo.isRetrieved()) {
            loadMoreUserArts()
        } else loadArts()
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }


    override fun onCleared() {
        // The delegate is told first so its ad service stops before the base class cleans up.
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    fun reloadArts() {
        // The index is reset before the loading check; while arts are loading the reload returns
        // without launching anything.
        latestIndex = 0
        if (currentState.arts.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) { reloadArts(this@BaseUserPageViewModel) }
    }

    fun followButtonClicked() {
        // Following needs the loaded user's id, so a click before user info arrives does nothing.
        val userId = currentState.userInfo.data?.info?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            FollowButtonClickedInlinedRunOnIO(this@BaseUserPageViewModel, userId)(this)
        }
    }

    fun unfollowButtonClicked() {
        val userId = currentState.userInfo.data?.info?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            unfollowButtonClicked(this@BaseUserPageViewModel, userId)
        }
    }

    /**
     * Call once per instance: each call launches new collectors, and the initial art load starts
     * before the observers.
     */
    fun viewModelCreated() {
        loadArts()
        observeGalnenorUser()
        observeArtDataStore()
        observeArtDelete()
        observeShouldShowAd()
        checkCouldUploadArt()
    }
}
