/*
 * Uploads a picked image with a caption and tracks that upload in State. The constructor seeds
 * State with the stored image Uri, then init clears the stored value, so State holds the only
 * copy. submitButtonClicked reads the image bytes through the content resolver on the IO
 * dispatcher and hands them to uploadArt. The upload field moves from ReadyToFetch to Fetching,
 * then to Retrieved(id) on success, or back to ReadyToFetch with the API error on failure.
 */
package galnenor.art.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.UploadTalarArtUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.SetTalarImageUriUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel

class SubmitArtViewModel(
    getTalarImageUseCase: GetTalarImageUseCase,
    private val setTalarImageUseCase: SetTalarImageUriUseCase,
    private val uploadArt: UploadTalarArtUseCase,
    @ApplicationContext private val context: Context
) : GalnenorApiViewModel<SubmitArtViewModel.State>(
    State(uri = getTalarImageUseCase.execute().value)
) {
    data class State(
        val uri: Uri?,
        val upload: DeferredData<Long> = ReadyToFetch
    )

    private val job = SupervisorJob()

    init {
        clearTalarImage()
    }

    private fun clearTalarImage() {
        setTalarImageUseCase.execute(null)
    }

    fun submitButtonClicked(caption: String) {
        val myCurrentState = currentState
        val uri = myCurrentState.uri
        // A missing image, or an upload that is still loading, makes the click a no-op, so
        // repeated taps cannot start a second upload.
        if (uri == null || myCurrentState.upload.isLoading) return
        // Resets the API error state to null before each new attempt.
        setApiState(null, null)

        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(upload = Fetching) }
            val inputStream = context.contentResolver.openInputStream(uri) ?: return@launch
            inputStream.use {
                val bytes = it.readBytes()
                setGalnenorResult(uploadArt.run(bytes, caption).also { result ->
                    result.onSuccess { id ->
                        setState { copy(upload = Retrieved(id)) }
                    }
                    result.onFailure { error ->
                        setApiState(error.errors, error.message)
                        // Returning to ReadyToFetch lets the user press submit again to retry.
                        setState { copy(upload = ReadyToFetch) }
                    }
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
