/*
 * Holds the load state of one user post for a screen. A caller seeds it with artLoaded, which
 * shows the given post and then refetches it by id through loadArt. A background collector started
 * at construction merges pushed post updates into the shown post. The state moves from
 * ReadyToFetch to Fetching or Refreshing, then to Retrieved or FailedApi.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.usecase.GetTalarPostUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.map
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError

class TalarPostViewModel(
    private val getArtUseCase: GetTalarPostUseCase,
    private val getTalarArtUpdateUseCase: GetTalarArtUpdateUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
) :
        GalnenorApiViewModel<TalarPostViewModel.State>(State()) {
    val deletedArt = artDeleteRepository()

    data class State(
        val art: DeferredData<UserTalarPost> = ReadyToFetch,
    )

    init {
        observeArtUpdates()
    }

    private fun observeArtUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            // An update is kept only if its id equals the id of the post now held in state; null
            // updates are then dropped by filterNotNull.
            getTalarArtUpdateUseCase()
                .filter { post -> post?.id == currentState.art.data?.post?.id }
                .filterNotNull()
                .collect { post ->
                    setState { copy(art = art.map { it.copy(post = post) }) }
                }
        }
    }


    fun artLoaded(art: UserTalarPost) {
        // The first call moves the state out of ReadyToFetch, so later calls do nothing and cannot
        // reset fetched data.
        if (currentState.art is ReadyToFetch)
            viewModelScope.launch(Dispatchers.IO) {
                setState { copy(art = Retrieved(art)) }
                // Because the state is now Retrieved, loadArt goes to Refreshing and keeps the
                // seeded post visible.
                loadArt(art.post.id)
            }
    }

    fun loadArt(artId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            with(currentState.art) {
                // A fetch already in progress makes this call return without starting another.
                if (isLoading()) return@launch
                // Existing data stays visible as Refreshing; with no data yet the state becomes
                // Fetching.
                if (this is Retrieved && this.data is UserTalarPost) {
                    setState { copy(art = Refreshing(this@with.data)) }
                } else {
                    setState { copy(art = Fetching) }
                }
                val res = getArtUseCase.execute(artId)
                val result = res.value
                if (res.isSuccess) {
                    setState { copy(art = Retrieved(result as UserTalarPost)) }
                }

                if (result is ApiError) {
                    setState { copy(art = FailedApi(result)) }
                }
                // Called after both the success and the ApiError branches, with the raw result.
                setGalnenorResult(res)
            }
        }
    }
}
