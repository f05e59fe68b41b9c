/*
 * Keeps the comment list for one product in the base class's network-aware state. Setting
 * productId triggers the fetch. Two collectors, started at construction and running on the IO
 * dispatcher, keep the view current: one writes new like counts into comments already loaded, the
 * other publishes the product's rate and comment. A reconnect retries the load only after a
 * failure.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.domain.isFailed
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runExecutable
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetProductCommentsUseCase
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase

class ProductCommentsViewModel(
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val getProductCommentsUseCase: GetProductCommentsUseCase,
    private val getCommentLikeChangeUseCase: GetCommentLikeChangeUseCase,
    private val getCommentChangedUseCase: GetProductRateChangedUseCase
) : GalnenorNetworkStateViewModel<ContinuousDeferredData<List<UsersComment>>>(
    ReadyToInitialFetch(1, 40),
    getInternetConnectionUseCase
) {

    var productId: Int = 0
        set(value) {
            // Reassigning the same id does not fetch again, and the initial value of 0 is skipped
            // by the guard in loadComments.
            if (field != value) {
                field = value
                loadComments()
            }
        }

    /**
     * Holds the rate and comment pair, and stays null until a change event arrives for the current
     * product.
     */
    private val productCommentChange = MutableStateFlow<Pair<Int, String?>?>(null)
    val productComment: StateFlow<Pair<Int, String?>?> = productCommentChange

    init {
        observeLikesChange()
        observeCommentChange()
    }

    private fun loadComments() {
        // Ids of zero or below never start a request.
        if (productId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                // The page size comes from the current state, and whatever runExecutable hands
                // back replaces the whole state.
                currentState.runExecutable(
                    { pageSize ->
                        getProductCommentsUseCase.execute(
                            productId,
                            "likes",
                            pageSize
                        )
                    },
                    { data -> setState { data } }
                )
            }
        }
    }

    private fun observeCommentChange() {
        viewModelScope.launch(Dispatchers.IO) {
            getCommentChangedUseCase()
                .filter {
                    // productId is read on each event, so after a product switch only events for
                    // the new id pass, with no need to resubscribe.
                    it.id == productId
                }
                .collect {
                    productCommentChange.value = Pair(it.rate, it.comment)
                }
        }
    }

    private fun observeLikesChange() {
        viewModelScope.launch(Dispatchers.IO) {
            getCommentLikeChangeUseCase()
                // only react to comments that are currently loaded
                .filter { (commentId, _) ->
                    currentState.data.orEmpty().map { it.id }.contains(commentId)
                }
                .collect { (commentId, likeCount) ->
                    currentState.data?.let { usersComments ->
                        setState {
                            // Only the comment with the matching id gets the new like count; all
                            // other entries are kept unchanged.
                            it.copy { _ ->
                                usersComments.map { comment ->
                                    if (comment.id == commentId)
                                        comment.copy(likes = likeCount)
                                    else comment
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun networkIsConnected() {
        // A reconnect while the state is not failed starts no new request.
        if (currentState.isFailed()) {
            reloadClicked()
        }
    }

    fun refresh() {
        // Resets to the same state the constructor uses, so the loaded comments are dropped before
        // the new fetch.
        setState { ReadyToInitialFetch(1, 40) }
        loadComments()
    }

    fun reloadClicked() {
        loadComments()
    }
}
