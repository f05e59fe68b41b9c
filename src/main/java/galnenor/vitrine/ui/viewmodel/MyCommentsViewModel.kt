/*
 * Keeps the user's own comments as network-aware state, starting from ReadyToInitialFetch(1, 40),
 * and loads them on the IO dispatcher. Two collectors patch the loaded list in place: one when a
 * product's rate or comment text changes, matched by product id, and one when a comment's like
 * count changes, matched by comment id. A failed state is retried when connectivity returns, and
 * refresh resets the state before loading again.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.isFailed
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runExecutable
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetMyCommentsUseCase
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase

class MyCommentsViewModel(
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val getMyCommentsUseCase: GetMyCommentsUseCase,
    private val getCommentLikeChangeUseCase: GetCommentLikeChangeUseCase,
    private val getCommentChangedUseCase: GetProductRateChangedUseCase
) :
    GalnenorNetworkStateViewModel<ContinuousDeferredData<List<MyComment>>>(
        ReadyToInitialFetch(1, 40), getInternetConnectionUseCase
    ) {

    /**
     * The observers start before the first load, so any change that arrives while no data is
     * loaded meets an empty id list in its filter and is dropped.
     */
    init {
        observeLikesChange()
        observeCommentChange()
        loadComments()
    }

    private fun loadComments() {
        viewModelScope.launch(Dispatchers.IO) {
            // The state produced by runExecutable replaces the whole current state through
            // setState.
            currentState.runExecutable(
                action = { getMyCommentsUseCase.execute(it) },
                function = { newData ->
                    setState { newData }
                }
            )
        }
    }

    // Only rate changes for products that appear in the loaded comments are applied.
    private fun observeCommentChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // The filter reads currentState when each change arrives, so it checks against the
            // list loaded at that moment.
            getCommentChangedUseCase()
                .filter { it.id in (currentState.data.orEmpty().map { it.product.id }) }
                .collect { change ->
                    currentState.data?.let { data ->
                        setState {
                            this.copy {
                                data.map {
                                    // Every item for the changed product is updated, and a null
                                    // comment text is stored as an empty string.
                                    if (it.product.id == change.id) it.copy(
                                        comment = it.comment.copy(
                                            rate = change.rate,
                                            comment = change.comment.orEmpty()
                                        )
                                    ) else it
                                }
                            }
                        }
                    }
                }
        }
    }

    // Only like changes for comments that appear in the loaded list are applied.
    private fun observeLikesChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // change.first is matched against comment ids and change.second becomes the like
            // count, so (7, 12) sets likes to 12 on comment 7.
            getCommentLikeChangeUseCase().filter { it.first in (currentState.data.orEmpty().map { it.comment.id }) }
                .collect { change ->
                    currentState.data?.let { data ->
                        setState {
                            this.copy {
                                data.map { comment ->
                                    if (comment.comment.id == change.first) comment.copy(
                                        comment = comment.comment.copy(
                                            likes = change.second
                                        )
                                    ) else comment
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun networkIsConnected() {
        // Reloads only when the current state is failed.
        currentState.takeIf { it.isFailed() }?.let { reloadClicked() }
    }

    fun refresh() {
        // Resetting to the initial fetch state discards the loaded list before loadComments runs.
        setState { ReadyToInitialFetch(1, 40) }
        loadComments()
    }

    fun reloadClicked() {
        loadComments()
    }
}
