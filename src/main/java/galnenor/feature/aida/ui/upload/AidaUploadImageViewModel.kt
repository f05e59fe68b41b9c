/*
 * Starts a requirements upload as soon as the view model is created and tracks it in State. On the
 * IO dispatcher it first sets uploading to a loading value, then replaces that with the returned
 * Long id or an API error.
 */
package galnenor.feature.aida.ui.upload

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError
import galnenor.feature.aida.domain.usecase.UploadAidaRequirementsUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess

class AidaUploadImageViewModel(
    private val uploadAidaRequirementsUseCase: UploadAidaRequirementsUseCase
) : GalnenorStateViewModel<AidaUploadImageViewModel.State>(State()) {

    /**
     * Holds the progress of a single upload and starts at ReadyToFetch, before any request has
     * been made.
     */
    data class State(
        val uploading: DeferredData<Long> = ReadyToFetch
    )

    init {
        uploadRequirements()
    }

    private fun uploadRequirements() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = currentState.uploading
            // Returning when the current value already counts as loading stops a second call from
            // starting a parallel upload.
            if (data.isLoading()) return@launch
            // Keep the previous value visible while refreshing
            if (data is Retrieved && data.data is Long) {
                setState {
                    copy(uploading = Refreshing(data.data))
                }
            } else {
                setState {
                    copy(uploading = Fetching)
                }
            }
            // The use case result sets the final state, and only failures that are an ApiError are
            // stored, as FailedApi.
            uploadAidaRequirementsUseCase().onSuccess { id ->
                setState {
                    copy(uploading = Retrieved(id))
                }
            }.onFailure { error ->
                (error as? ApiError)?.let { apiError ->
                    setState {
                        copy(uploading = FailedApi(apiError))
                    }
                }
            }
        }
    }
}
