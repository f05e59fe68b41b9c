/*
 * Pages posts of one type into an observable list with ad placeholders interleaved. Construction
 * registers callbacks with the ad delegate and starts the first load. Each load fetches the
 * current page on the IO dispatcher, wraps the posts as keyed items, inserts ads, publishes the
 * state and then calls dataUpdated. The delegate can push an edited list back through
 * setPostsAndNotify. Subclasses only choose postType.
 */
package galnenor.blog.presentation.blog.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.isEnded
import galnenor.base.domain.isLoading
import galnenor.base.domain.loading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.util.traceContinuousDeferredDataState
import galnenor.blog.domain.Post
import galnenor.blog.domain.usecase.GetPostsUseCase
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId

abstract class BasePostsViewModel(
    private val getPostsUseCase: GetPostsUseCase,
    adListViewModelDelegate: PostAdListViewModelDelegate,
) : GalnenorApiViewModel<BasePostsViewModel.State>(BasePostsViewModel.State()), AdListViewModel<Post> {

    /**
     * Starts in ReadyToInitialFetch, and refreshPosts restores this same value.
     */
    data class State(
        val posts: ContinuousDeferredData<List<ListWithAd<Post>>> =
            ReadyToInitialFetch(1, 30),
    )

    /**
     * Index in the fetched list where the last ad was placed, with 0 meaning none yet; it survives
     * page loads and only refreshPosts resets it.
     */
    private var latestIndex = 0

    private val adListViewModelDelegate: PostAdListViewModelDelegate = adListViewModelDelegate

    init {
        // Registration comes before the first load, so the delegate already holds its callbacks
        // when updatePosts calls dataUpdated.
        startAdViewModelService()
        loadPosts()
    }

    private fun startAdViewModelService() {
        adListViewModelDelegate.startAdViewModelService(
            getViewModelState = { getCurrentPostList() },
            adItemsUpdated = { setPostsAndNotify(it) }
        )
    }

    private fun getCurrentPostList() = currentState.posts.data
    private fun getPostId(post: Post) = post.id
    private fun setPostsAndNotify(list: List<ListWithAd<Post>>) {
        setState { withMappedPosts(list) }
        adListViewModelDelegate.dataUpdated()
    }

    fun loadPosts() {
        // The state is marked loading before the launch, so a repeated call returns here and only
        // one fetch runs at a time; an ended list is never fetched again.
        if (currentState.posts.isLoading() || currentState.posts.isEnded()) return
        setState { copy(posts = posts.loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            updatePosts(getPostsUseCase.run(postType, currentState.posts.page))
        }
    }

    fun refreshPosts() {
        if (currentState.posts.isLoading()) return
        // Resetting latestIndex makes ad spacing restart at index 5. The state reset must come
        // before loadPosts, or an ended list would make it return early.
        latestIndex = 0
        setState { resetPosts() }
        loadPosts()
    }

    private fun updatePosts(posts: GalnenorResult<List<Post>>) {
        setState { withFetchedPosts(posts) }
        adListViewModelDelegate.dataUpdated()
    }

    abstract val postType: Int

    private fun State.withFetchedPosts(posts: GalnenorResult<List<Post>>): State =
        copy(
            posts = currentState.posts.traceContinuousDeferredDataState(
                posts.map {
                    // Each post becomes an item keyed by its id, before the result is merged into
                    // the current data and ads are added.
                    it.map { post ->
                        ListWithAd.Item(
                            item = post,
                            key = ::getPostId
                        )
                    }
                }
            ).insertAds()
        )

    /**
     * The delegate's list, new state: republishes items after the delegate changes them.
     */
    private fun State.withMappedPosts(list: List<ListWithAd<Post>>): State =
        copy(
            posts = posts.copy { list }
        )

    // Ad slots are spaced further apart as the list grows
    private fun ContinuousDeferredData<List<ListWithAd<Post>>>.insertAds(): ContinuousDeferredData<List<ListWithAd<Post>>> =
        copy { postList ->
            if (adListViewModelDelegate.shouldShowAds())
                postList.flatMapIndexed { index, listWithAd ->
                    buildList {
                        // With latestIndex 0, the first ad goes before index 5; the next targets
                        // are 5+5+1=11, 11+5+2=18 and 18+5+3=26. Because latestIndex persists, a
                        // later pass adds ads only past the last one placed.
                        if (index == latestIndex + 5 + latestIndex / 5) {
                            latestIndex = latestIndex + 5 + latestIndex / 5
                            add(ListWithAd.Ad(AdState.Initialized(null)))
                        }
                        add(listWithAd)
                    }
                }
            else
                postList
        }

    private fun State.resetPosts(): State =
        copy(posts = ReadyToInitialFetch(1, 30))

    /**
     * These overrides pass the UI's ad events and the request index to the delegate unchanged.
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
        // The delegate is notified before the base cleanup runs.
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

}
