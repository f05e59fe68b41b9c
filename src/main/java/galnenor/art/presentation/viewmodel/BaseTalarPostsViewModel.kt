/*
 * Drives a paginated list of user posts with ad slots mixed in, where each subclass supplies only
 * getPosts. viewModelCreated starts one page load plus coroutines on Dispatchers.IO that collect
 * account state, post edits, deletions, feature configs and ad changes, all writing into one State
 * through setState. Page loads, edits and deletions go through updateArts. There the ad delegate
 * rebuilds the ad slots, using latestIndex as placement state kept across calls, and is then
 * notified. reloadArts resets that index and the pagination before loading again.
 */
package galnenor.art.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.UserTalarPost
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.hasData
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.model.ListWithAd
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.getGalnenorAccount

abstract class BaseTalarPostsViewModel(
    private val adListViewModelDelegate: TalarArtAdListViewModelDelegate,
    private val getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    private val artUpdateUseCase: GetTalarArtUpdateUseCase,
    private val artDeleteRepository: InMemoryArtDeleteRepository,
    getTalarImageUseCase: GetTalarImageUseCase
) : GalnenorApiViewModel<BaseTalarPostsViewModel.State>(
    State()
), AdListViewModel<UserTalarPost> by adListViewModelDelegate {

    /**
     * Ad placement position, advanced and read by the ad delegate through the lambdas in
     * updateArts; only reloadArts sets it back to 0.
     */
    private var latestIndex: Int = 0

    /**
     * isLoggedIn is read from the account once, when the default State is built, and
     * observeGalnenorUser keeps it current after that.
     */
    data class State(
        val arts: ContinuousDeferredData<List<ListWithAd<UserTalarPost>>> = ReadyToInitialFetch(1, 18),
        val isLoggedIn: Boolean = getGalnenorAccount().currentUser != null,
        val uploadArtEnabled: Boolean = false,
        val userProfile: String? = null
    )

    val talarImage: StateFlow<Uri?> = getTalarImageUseCase.execute()

    /**
     * Each call launches a new set of collectors, so calling it twice would run every observer
     * twice and apply each update twice.
     */
    fun viewModelCreated() {
        loadArts()
        observeGalnenorUser()
        observeArtDataStore()
        observeArtDelete()
        observeShouldShowAd()
        checkCouldUploadArt()
        observeUserAccount()
    }

    /**
     * runPaginateExecutable receives the arts state as it is at call time, so the page it fetches
     * depends on what has already loaded.
     */
    fun loadMoreArts() {
        loadArts()
    }

    abstract suspend fun getPosts(
        page: Int, limit: Int
    ): GalnenorResult<List<UserTalarPost>>

    public override fun onCleared() {
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    private fun observeShouldShowAd() {
        // The first lambda lets the delegate read the current rows on demand, and the second
        // receives the list with its ad slots changed.
        adListViewModelDelegate.startAdViewModelService(
            { currentState.arts.data },
            { list ->
                setState {
                    // The list comes with the ad slots the delegate changed, so the UI redraws
                    // when the ad service reports a change.
                    copy(arts = arts.copy { list })
                }
                adListViewModelDelegate.dataUpdated()
            }
        )
    }

    fun reloadArts() {
        // The index is reset even when the reload below is skipped because a load is already
        // running.
        this.latestIndex = 0
        if (currentState.arts.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                // Replacing arts with a fresh initial-fetch state drops every loaded page, so the
                // following loadArts starts over from page 1.
                copy(arts = ReadyToInitialFetch(1, 18))
            }
            loadArts()
        }
    }

    private fun checkCouldUploadArt() {
        viewModelScope.launch(Dispatchers.IO) {
            getFeatureConfigsUseCase.execute().collect { configs ->
                setState {
                    copy(uploadArtEnabled = configs.talar.enabled)
                }
            }
        }
    }

    private fun loadArts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each fetched post is wrapped as a ListWithAd.Item keyed by its post id. Data passed
            // back goes to updateArts, and the result is handed to setGalnenorResult.
            currentState.arts.runPaginateExecutable(
                { page, limit ->
                    getPosts(page, limit).map { list ->
                        list.map { post ->
                            ListWithAd.Item(post) { it.post.id }
                        }
                    }
                },
                { newData ->
                    updateArts(newData)
                },
                { result ->
                    setGalnenorResult(result)
                }
            )
        }
    }

    private fun observeArtDataStore() {
        viewModelScope.launch(Dispatchers.IO) {
            artUpdateUseCase().collect { updatedArt ->
                updatedArt ?: return@collect
                // An edit that arrives before any page has loaded is dropped, because there is no
                // list to patch.
                if (currentState.arts.hasData) {
                    updateArts(
                        currentState.arts.copy { list ->
                            list.map(updatedArt)
                        }
                    )
                }
            }
        }
    }

    private fun observeArtDelete() {
        viewModelScope.launch(Dispatchers.IO) {
            artDeleteRepository().collect { deletedArtId ->
                deletedArtId ?: return@collect
                // Ad rows have no item, so the id test is false for them and they are kept. Only
                // rows whose post id equals the deleted id are removed.
                if (currentState.arts.hasData) {
                    updateArts(
                        currentState.arts.copy { arts ->
                            arts.filterNot { list ->
                                list.item?.post?.id == deletedArtId
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Swaps in newArt for the matching post and keeps the row's other UserTalarPost fields through
     * copy. For example, with rows [post 5, ad, post 7] and newArt id 7, only the third row gets
     * the new post. Every item row is rebuilt as a new Item, while ad rows pass through as they
     * are.
     */
    private fun List<ListWithAd<UserTalarPost>>.map(newArt: TalarPost): List<ListWithAd<UserTalarPost>> {
        return map { list ->
            val originalItem = list.item
            if (originalItem != null) {
                val item = if (originalItem.post.id == newArt.id) {
                    originalItem.copy(post = newArt)
                } else {
                    originalItem
                }
                ListWithAd.Item(item) { it.post.id }
            } else {
                list
            }
        }
    }

    /**
     * This collects the same accountFlow as observeGalnenorUser, but in its own coroutine, and
     * keeps only the avatar.
     */
    private fun observeUserAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            getGalnenorAccount().accountFlow.collect { profile ->
                setState {
                    copy(userProfile = profile.user?.avatar)
                }
            }
        }
    }

    private fun observeGalnenorUser() {
        viewModelScope.launch(Dispatchers.IO) {
            getGalnenorAccount().accountFlow.collect { user ->
                setState {
                    copy(isLoggedIn = user.user != null)
                }
            }
        }
    }

    private fun updateArts(
        artsList: ContinuousDeferredData<List<ListWithAd<UserTalarPost>>>
    ) {
        // The two lambdas let the delegate add to latestIndex and read it, so ad placement carries
        // over from one page to the next.
        setState {
            copy(
                arts = adListViewModelDelegate.addAdToPaginateList(
                    artsList,
                    { latestIndex += it },
                    { latestIndex },
                    12
                )
            )
        }
        // This runs after setState, so the delegate is told only once the new rows are in the
        // state.
        adListViewModelDelegate.dataUpdated()
    }

}
