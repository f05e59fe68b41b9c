/*
 * Loads one model's details by id, once when the view model is created and again on retry, and
 * exposes progress through a State that holds deferred model and user data. getAidaModel marks the
 * model as Fetching or Refreshing, calls getMyStars, then stores Retrieved or FailedApi. Each of
 * these states is passed to onRetrieve with a callback that saves the model's requirements in the
 * repository. photoMaxSize and shouldMaskUpcomingPhoto read back from that same repository, and
 * the companion factory builds instances through assisted injection.
 */
package galnenor.feature.aida.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.feature.aida.domain.models.AidaModelDetails
import galnenor.feature.aida.domain.models.toAidaModelRequirementsInputs
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository
import galnenor.feature.aida.domain.usecase.GetAidaModelUseCase
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase
import galnenor.feature.aida.ui.getMyStars
import galnenor.feature.aida.ui.model.AidaUserModel
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess

internal class AidaModelDetailsViewModel @AssistedInject constructor(
    @Assisted private val id: Long,
    private val getAidaModelUseCase: GetAidaModelUseCase,
    private val getAidaStarsUseCase: GetAidaStarsUseCase,
    private val aidaRequirementsRepository: AidaRequirementsRepository,
) : GalnenorApiViewModel<AidaModelDetailsViewModel.State>(State()) {

    init {
        getAidaModel()
    }

    private fun getAidaModel() {
        // Converts the requirements to inputs and stores them under the model id; the explicit
        // Unit fixes the lambda's return type.
        val onSuccessfulApiCall = { output: AidaModelDetails ->
            aidaRequirementsRepository.setRequirements(
                output.requirements.toAidaModelRequirementsInputs(),
                output.id
            )
            Unit
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Returns at once while a load is in progress, so a retry tap during a fetch does not
            // start a second request.
            if (currentState.model.isLoading) return@launch
            // If details were already retrieved, they are wrapped as Refreshing so the old data
            // stays available while reloading. If the cast fails, the state falls back to plain
            // Fetching.
            if (currentState.model is Retrieved) {
                val model = (currentState.model as Retrieved).data as? AidaModelDetails
                if (model != null) {
                    val data = Refreshing(model)
                    data.onRetrieve(onSuccessfulApiCall)
                    setState { copy(model = data) }
                } else {
                    Fetching.onRetrieve(onSuccessfulApiCall)
                    setState { copy(model = Fetching) }
                }
            } else {
                Fetching.onRetrieve(onSuccessfulApiCall)
                setState { copy(model = Fetching) }
            }
            // Passes getMyStars a getter and a setter for the user state and the request for this
            // model; the last lambda throws IllegalStateException.
            val result = getMyStars(
                getAidaStarsUseCase,
                { currentState.user },
                { user -> setState { copy(user = user) } },
                { getAidaModelUseCase(id) },
                { throw IllegalStateException() }
            )
            result.onSuccess { details ->
                val data = Retrieved(details)
                data.onRetrieve(onSuccessfulApiCall)
                setState { copy(model = data) }
            }
            result.onFailure { error ->
                val data = FailedApi(error)
                data.onRetrieve(onSuccessfulApiCall)
                setState { copy(model = data) }
            }
        }
    }

    fun photoMaxSize(): Int {
        // Returns -1 when the repository has no maximum size.
        return aidaRequirementsRepository.getImageMaxSize()?.toInt() ?: -1
    }

    /**
     * Re-runs the same load, subject to the loading check above.
     */
    fun retryClicked() = getAidaModel()

    fun shouldMaskUpcomingPhoto(): Boolean {
        return aidaRequirementsRepository.shouldMaskUpcomingPhoto()
    }

    /**
     * Both fields start as ReadyToFetch until the first load begins.
     */
    data class State(
        val model: DeferredData<AidaModelDetails> = ReadyToFetch,
        val user: DeferredData<AidaUserModel> = ReadyToFetch,
    )

    companion object {
        /**
         * The factory ignores modelClass and casts the created view model to T unchecked, so it is
         * only correct when T is this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            id: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(id) as T
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(id: Long): AidaModelDetailsViewModel
    }
}
