/*
 * Edits a caption through a remote call and, only on success, stores an updated copy locally,
 * tracking progress in one edit state. Each submit path clears any earlier API error, ignores the
 * click while an edit is loading, and marks the state as fetching or refreshing. It then calls the
 * edit use case with the id and caption, saves the copy, and ends in Retrieved or FailedApi. The
 * two overloads differ only in which local store receives the copy.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.art.domain.Art
import galnenor.art.domain.EditTalarArtUseCase
import galnenor.art.domain.SetArtUseCase
import galnenor.art.domain.SetTalarArtUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError

class EditArtViewModel(
    private val editTalarArtUseCase: EditTalarArtUseCase,
    private val setArtUseCase: SetArtUseCase,
    private val setTalarArtUseCase: SetTalarArtUseCase
) :
    GalnenorApiViewModel<EditArtViewModel.State>(State()) {

    /**
     * Holds the edit progress, which starts at ReadyToFetch, becomes Retrieved(Unit) after a
     * success and FailedApi after a failure.
     */
    data class State(
        val edit: DeferredData<Unit> = ReadyToFetch
    )


    fun submitButtonClicked(art: Art, caption: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val existingData = currentState.edit
            setApiState(null, null)
            // A click made while the previous edit is still loading is ignored, though the earlier
            // API error has already been cleared above.
            if (existingData.isLoading()) return@launch
            // After an earlier success the state becomes Refreshing with the old Unit; any other
            // state, such as ReadyToFetch or FailedApi, becomes Fetching.
            if (existingData is Retrieved && existingData.data == Unit) {
                setState { it.copy(edit = Refreshing(existingData.data)) }
            } else {
                setState { it.copy(edit = Fetching) }
            }

            val result = editTalarArtUseCase.run(art.id, caption)
            // The local copy takes the new caption only once the call has succeeded.
            if (result.isSuccess) setArtUseCase.invoke(art.copy(caption = caption))
            // On failure the error list and message go to the shared API state first, and edit
            // becomes FailedApi a few steps later.
            result.errorOrNull()?.let {
                setApiState(it.errors, it.message)
            }
            if (result.isSuccess) {
                setState { it.copy(edit = Retrieved(Unit)) }
            }
            result.errorOrNull()?.let {
                setState { state -> state.copy(edit = FailedApi(it)) }
            }
        }
    }

    fun submitButtonClicked(talarPost: TalarPost, caption: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val existingData = currentState.edit
            setApiState(null, null)
            if (existingData.isLoading()) return@launch
            if (existingData is Retrieved && existingData.data == Unit) {
                setState { it.copy(edit = Refreshing(existingData.data)) }
            } else {
                setState { it.copy(edit = Fetching) }
            }

            val result = editTalarArtUseCase.run(talarPost.id, caption)
            // Unlike the Art overload, the copy goes to setTalarArtUseCase; the rest of the flow
            // is the same.
            if (result.isSuccess) setTalarArtUseCase.invoke(talarPost.copy(caption = caption))
            result.errorOrNull()?.let {
                setApiState(it.errors, it.message)
            }
            if (result.isSuccess) {
                setState { it.copy(edit = Retrieved(Unit)) }
            }
            result.errorOrNull()?.let {
                setState { state -> state.copy(edit = FailedApi(it)) }
            }
        }
    }
}
