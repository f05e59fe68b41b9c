/*
 * Loads a paged list of Aida models into screen state, along with a user state. Construction,
 * listReachedEnd and retryClicked all go through getAidaModels. That method passes the current
 * models state to runPaginateExecutable. Its action fetches a page through getMyStars, which wraps
 * GetAidaModelsUseCase and reads and writes State.user. The resulting models state is then stored
 * back with setState.
 */
package galnenor.feature.aida.ui.ais

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.DeferredData
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.usecase.GetAidaModelsUseCase
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase
import galnenor.feature.aida.ui.getMyStars
import galnenor.feature.aida.ui.model.AidaUserModel

class AidaModelsViewModel(
    private val getAidaModelsUseCase: GetAidaModelsUseCase,
    private val getAidaStarsUseCase: GetAidaStarsUseCase,
) : GalnenorApiViewModel<AidaModelsViewModel.State>(State()) {

    /**
     * The first load starts as soon as the view model is created, before any UI event.
     */
    init {
        getAidaModels()
    }

    data class State(
        val models: ContinuousDeferredData<List<AidaModel>> = ReadyToInitialFetch(1, 10),
        val user: DeferredData<AidaUserModel> = ReadyToFetch,
    )

    fun listReachedEnd() {
        getAidaModels()
    }

    fun retryClicked() {
        getAidaModels()
    }

    private fun getAidaModels() {
        // Each call starts a new coroutine, and currentState.models is read inside it, so it gets
        // whatever earlier loads have stored.
        viewModelScope.launch(Dispatchers.IO) {
            currentState.models.runPaginateExecutable(
                action = { page, limit ->
                    getMyStars(
                        getAidaStarsUseCase = getAidaStarsUseCase,
                        currentUserState = { currentState.user },
                        setUserState = {
                            setState { state -> state.copy(user = it) }
                        },
                        action = { getAidaModelsUseCase(page, limit) },
                        mapper = { emptyList() },
                    )
                },
                function = {
                    setState { state -> state.copy(models = it) }
                },
            )
        }
    }
}
