/*
 * Deletes one art item on the IO dispatcher and exposes progress as a DeferredData<Unit> state. A
 * request is dropped while the state reports loading. Otherwise the state moves to Refreshing
 * after an earlier success, or to Fetching. Then the use case runs. On success the id goes to the
 * in-memory delete repository and the state becomes Retrieved, while an ApiError result becomes
 * FailedApi.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.DeleteArtUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError

class DeleteArtViewModel(
    internal val deleteArtUseCase: DeleteArtUseCase,
    internal val artDeleteRepository: InMemoryArtDeleteRepository,
) : GalnenorStateViewModel<DeleteArtViewModel.State>(State()) {

    data class State(
        val deleteState: DeferredData<Unit> = ReadyToFetch,
    )

    fun deleteSelectedPhotoRequested(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            if (currentState.deleteState.isLoading) return@launch
            // Keeps the earlier successful Unit visible during a repeat delete instead of falling
            // back to Fetching.
            if (currentState.deleteState is Retrieved && (currentState.deleteState as Retrieved<Unit>).data == Unit)
                setState { state ->
                    state.copy(deleteState = Refreshing(Unit))
                }
            else setState { state ->
                state.copy(deleteState = Fetching)
            }
            val deleteState = deleteArtUseCase.execute(
                artId = id,
            )
            // The repository is called with the id before Retrieved is published.
            if (deleteState.isSuccess) artDeleteRepository(id)
            if (deleteState.isSuccess) setState { state ->
                state.copy(deleteState = Retrieved(deleteState.value as Unit))
            }
            // A failure value that is not an ApiError sets no new state, so it stays Fetching or
            // Refreshing.
            val error = deleteState.value as? ApiError
            if (error != null) setState { state ->
                state.copy(deleteState = FailedApi(error))
            }
        }
    }
}
