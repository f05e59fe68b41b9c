/*
 * Base ViewModel for a paged list of arts mixed with ad slots, along with login, avatar and
 * upload-flag state. Subclasses supply pages through getArts. Each page goes through
 * runPaginateExecutable into updateArts, where the ad delegate inserts ads and tracks the shared
 * latestIndex. Art edits and deletions that arrive from the repositories are applied to the loaded
 * list and also go through updateArts. Nothing loads or is observed until viewModelCreated runs,
 * and ad callbacks from the list are handed straight to the delegate.
 */
package galnenor.art.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.Art
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.hasData
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.galnenorAccount

abstract class BaseArtsViewModel(
    private val artUpdateUseCase: GetArtUpdateUseCase,
    private val adListViewModelDelegate: ArtAdListViewModelDelegate,
    private val getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    private val artDeleteRepository: InMemoryArtDeleteRepository,
    getTalarImageUseCase: GetTalarImageUseCase
) : GalnenorApiViewModel<BaseArtsViewModel.State>(State()), AdListViewModel<Art> {

    /**
     * Taken from the use case once, at construction, and exposed without change.
     */
    val talarImage: StateFlow<Uri?> = getTalarImageUseCase.execute()

    /**
     * isLoggedIn is read once when State is built; observeGalnenorUser keeps it current
     * afterwards.
     */
    data class State(
        val arts: ContinuousDeferredData<List<ListWithAd<Art>>> = ReadyToInitialFetch(1, 18),
        val isLoggedIn: Boolean = galnenorAccount.currentUser != null,
        val uploadArtEnabled: Boolean = false,
        val userProfile: String? = null
    )

    private fun checkCouldUploadArt() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection stays open, so every later config emission rewrites uploadArtEnabled, not
            // only the first one.
            getFeatureConfigsUseCase.execute().collect { configs ->
                setState {
                    copy(uploadArtEnabled = configs.talar.enabled)
                }
            }
        }
    }

    /**
     * Subclass hook that fetches one page; the page and limit values come from the pagination
     * state that runPaginateExecutable holds.
     */
    abstract suspend fun getArts(page: Int, limit: Int): GalnenorResult<List<Art>>

    internal fun loadArts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads currentState.arts when the coroutine runs, so a reset done just before this
            // call is picked up. Each fetched Art is wrapped as an Item keyed by its id; the page
            // goes to updateArts and the final result goes to setGalnenorResult.
            currentState.arts.runPaginateExecutable(
                action = { page, limit ->
                    getArts(page, limit).map { mealPageModel ->
                        mealPageModel.map { meal ->
                            ListWithAd.Item(meal, { it.id })
                        }
                    }
                },
                function = { newArts ->
                    updateArts(newArts)
                },
                onDone = { result ->
                    setGalnenorResult(result)
                }
            )
        }
    }

    fun loadMoreArts() {
        loadArts()
    }

    /**
     * Every list change, whether a new page, an edit or a delete, ends here, so ad placement
     * always sees the current list.
     */
    internal fun updateArts(listWithAd: ContinuousDeferredData<List<ListWithAd<Art>>>) {
        setState {
            copy(
                arts = adListViewModelDelegate.addAdToPaginateList(
                    listWithAd = listWithAd,
                    getLatestIndex = { latestIndex },
                    addToLatestIndex = { latestIndex += it },
                    adItemOffset = 12
                )
            )
        }
        // Runs only after the new list is in state, so the delegate is told about data that is
        // already published.
        adListViewModelDelegate.dataUpdated()
    }

    // Re-wraps every element that holds an art, swapping in newArt where the ids match
    internal fun List<ListWithAd<Art>>.map(newArt: Art): List<ListWithAd<Art>> {
        return map {
            val item = it.item
            if (item != null)
                // Rebuilt items keep the id key; entries with a null item, such as ads, are
                // returned as they are.
                ListWithAd.Item(if (item.id == newArt.id) newArt else item, { art -> art.id })
            else
                it
        }
    }

    private fun observeArtDataStore() {
        viewModelScope.launch(Dispatchers.IO) {
            artUpdateUseCase().collect { newArt ->
                newArt?.let {
                    // Edits that arrive before any page has loaded are dropped, because there is
                    // no list to patch.
                    if (currentState.arts.hasData) {
                        updateArts(
                            currentState.arts.copy { list ->
                                list.map(newArt)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun observeArtDelete() {
        viewModelScope.launch(Dispatchers.IO) {
            artDeleteRepository().collect { deletedArt ->
                deletedArt?.let {
                    if (currentState.arts.hasData) {
                        updateArts(
                            currentState.arts.copy { list ->
                                list.filter {
                                    // Ad entries have a null item id, and null never equals the
                                    // non-null deletedArt, so ads are kept while the matching art
                                    // is removed.
                                    it.item?.id != deletedArt
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun observeGalnenorUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps isLoggedIn in step with the account after State is first built.
            galnenorAccount.accountFlow.collect { model ->
                setState {
                    copy(isLoggedIn = model.user != null)
                }
            }
        }
    }

    private fun observeUserAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collects the same account flow as observeGalnenorUser, but only to track the avatar.
            galnenorAccount.accountFlow.collect { data ->
                setState {
                    copy(userProfile = data.user?.avatar)
                }
            }
        }
    }

    /**
     * Starts the first page load and all observers; every call launches another set of collectors.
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
     * Shared by the updateArts lambdas and reloadArts, which sets it back to 0.
     */
    private var latestIndex: Int = 0

    private fun observeShouldShowAd() {
        adListViewModelDelegate.startAdViewModelService(
            adItemsUpdated = { _ ->
                setState {
                    copy(
                        arts = arts.copy {
                            it
                        }
                    )
                }
                adListViewModelDelegate.dataUpdated()
            },
            getViewModelState = { currentState.arts.data }
        )
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequestFailed(
        index: Int,
        failedAdProvider: AdProviderService
    ) {
        adListViewModelDelegate.adRequestFailed(index, failedAdProvider)
    }

    override fun adRequestSucceed(
        index: Int,
        adId: GalnenorAdId
    ) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    override fun onCleared() {
        // The delegate is released before the base class clears the ViewModel.
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    fun reloadArts() {
        // Reset happens before the loading check, so it applies even when a load in progress
        // causes an early return.
        latestIndex = 0
        if (currentState.arts.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                // State goes back to an initial fetch before loadArts, so loadArts starts again
                // from that fresh state.
                copy(arts = ReadyToInitialFetch(1, 18))
            }
            loadArts()
        }
    }
}
