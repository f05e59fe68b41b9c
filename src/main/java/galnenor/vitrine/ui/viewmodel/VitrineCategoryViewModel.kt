/*
 * Holds the vitrine category list as DeferredData state and loads it on creation, on a reload
 * click, or when the connection returns after a failure. Each load runs on the IO dispatcher,
 * marks the state as loading, calls GetVitrineCategoryUseCase and stores either the categories or
 * the error.
 */
package galnenor.vitrine.ui.viewmodel

import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Failed
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.domain.usecase.GetVitrineCategoryUseCase

class VitrineCategoryViewModel(
    private val getVitrineCategoryUseCase: GetVitrineCategoryUseCase,
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
) : GalnenorNetworkStateViewModel<VitrineCategoryViewModel.State>(
    initialState = State(),
    getInternetConnectionUseCase = getInternetConnectionUseCase
) {

    init {
        loadVitrineHome()
    }

    private fun loadVitrineHome() {
        viewModelScope.launch(Dispatchers.IO) {
            currentState.categories.let { deferredData ->
                if (deferredData.isLoading) {
                    return@launch
                }
                // Keep showing the already loaded categories while they are refreshed
                if (deferredData is Retrieved && deferredData.data is List<*>) {
                    deferredData.data.let { categories ->
                        setState { copy(categories = Refreshing(categories)) }
                    }
                } else {
                    setState { copy(categories = Fetching) }
                }
            }
            // The use case result is handled twice below: onSuccess stores Retrieved, and
            // onFailure stores FailedApi with the error.
            val response = getVitrineCategoryUseCase.execute()

            response.onSuccess { categories ->
                setState { copy(categories = Retrieved(categories)) }
            }

            response.onFailure { error ->
                setState { copy(categories = FailedApi(error)) }
            }
        }
    }

    override fun networkIsConnected() {
        // Regaining the connection retries only after a failure, so a state that is waiting,
        // loading or loaded stays as it is.
        if (currentState.categories is Failed) {
            reloadClicked()
        }
    }

    fun reloadClicked() {
        // Once categories are retrieved, a reload click does nothing; any other state starts a new
        // load.
        if (currentState.categories is Retrieved) return
        loadVitrineHome()
    }

    /**
     * ReadyToFetch is only the starting value, because init begins the first load as soon as the
     * view model is created.
     */
    data class State(
        val categories: DeferredData<List<ProductCategory>> = ReadyToFetch,
    )

}
