/*
 * Loads designers page by page into view state, fetching nothing until shouldGetAll sets the
 * getAll flag that every later request then uses. Refresh restarts paging at page 1 with the
 * current limit, reload retries directly, and a restored connection retries only after a failed
 * load.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.isFailed
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.VitrineDesigners
import galnenor.vitrine.domain.usecase.GetDesignersUseCase

class VitrineDesignersViewModel(
    private val getDesignersUseCase: GetDesignersUseCase, getInternetConnectionUseCase: GetInternetConnectionUseCase
) : GalnenorNetworkStateViewModel<VitrineDesignersViewModel.State>(
    State(), getInternetConnectionUseCase
) {
    data class State(val designers: ContinuousDeferredData<List<VitrineDesigners>> = ReadyToInitialFetch(1, 30))

    /**
     * Stays null until the first shouldGetAll call; later calls cannot change it.
     */
    private var getAll : Boolean? = null

    private fun loadVitrineDesigners() {
        // Without the flag no request is made, so a reload or reconnect before shouldGetAll does
        // nothing.
        val capturedGetAll = getAll ?: return
        viewModelScope.launch(Dispatchers.IO) {
            currentState.designers.runPaginateExecutable({ page, limit ->
                getDesignersUseCase.execute(page, limit, capturedGetAll)
            }, { designers -> setState { copy(designers = designers) } })
        }
    }

    override fun networkIsConnected() {
        if (currentState.designers.isFailed()) reloadClicked()
    }

    fun refreshList() {
        // Ignored while a load is in progress, so fetches do not overlap.
        if (currentState.designers.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps the current page size, 30 by default, while restarting at page 1.
            setState { copy(designers = ReadyToInitialFetch(1, currentState.designers.limit)) }
            loadVitrineDesigners()
        }
    }


    fun reloadClicked() {
        loadVitrineDesigners()
    }

    fun shouldGetAll(getAll : Boolean){
        if (this.getAll == null){
            this.getAll = getAll
            loadVitrineDesigners()
        }
    }

}
