package galnenor.blog.presentation.blog.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.blog.domain.PostDetail
import galnenor.blog.domain.usecase.GetPostDetailUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess

class PostDetailsViewModel(private val getPostDetailUseCase: GetPostDetailUseCase) : GalnenorApiViewModel<PostDetailsViewModel.State>(
    State()
) {

    fun getPostDetails() {
        // A second call while a request for the same post is in flight is ignored, so repeated
        // calls never start parallel loads.
        if (currentState.postDetails is Fetching && fetchingPostId == postId) return
        setState { copy(postDetails = Fetching) }
        val requestedId = postId
        fetchingPostId = requestedId
        // The use case runs on the IO dispatcher, and each result for the current post replaces
        // the Fetching state.
        viewModelScope.launch(Dispatchers.IO) {
            getPostDetailUseCase.run(requestedId)
                .onSuccess { detail ->
                    if (requestedId == postId) setState {
                        copy(postDetails = Retrieved(detail))
                    }
                }
                .onFailure { error ->
                    if (requestedId == postId) setState {
                        copy(postDetails = FailedApi(error))
                    }
                }
        }
    }

    /**
     * Reloads only when the id changes. Since postId starts at 0, setPostId(0) on a new instance
     * never fetches.
     */
    fun setPostId(postId: Int) {
        if (this.postId != postId) {
            this.postId = postId
            getPostDetails()
        }
    }

    data class State(
        val postDetails: DeferredData<PostDetail> = ReadyToFetch,
    )

    @Volatile
    private var postId: Int = 0

    private var fetchingPostId: Int? = null
}
