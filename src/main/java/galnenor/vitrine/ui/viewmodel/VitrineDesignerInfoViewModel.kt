/*
 * Loads one designer's details for the user in userId and exposes them as a State holding a
 * DeferredData. Assigning userId starts a load, and refreshList, reloadClicked and a restored
 * network connection also lead into loadVitrineDesigner. That method runs the use case on the IO
 * dispatcher and moves the state through Fetching or Refreshing to Retrieved or FailedApi.
 */
package galnenor.vitrine.ui.viewmodel

import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Failed
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.usecase.GetDesignerInfoUseCase

class VitrineDesignerInfoViewModel(
    private val getDesignerInfoUseCase: GetDesignerInfoUseCase,
    getInternetConnectionUseCase: GetInternetConnectionUseCase
) : GalnenorNetworkStateViewModel<VitrineDesignerInfoViewModel.State>(
    State(),
    getInternetConnectionUseCase
) {
    /**
     * Every assignment, even of the same id, triggers a load; assigning null makes that load do
     * nothing.
     */
    var userId: Int? = null
        set(value) {
            field = value
            loadVitrineDesigner()
        }

    data class State(val info: DeferredData<VitrineDesigner> = ReadyToFetch)

    internal fun loadVitrineDesigner() {
        userId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val info = currentState.info

                // When the current state counts as loading, no second request is started for
                // overlapping triggers.
                if (info.isLoading) return@launch

                // Keep showing the already loaded designer while it is fetched again
                if (info is Retrieved && info.data is VitrineDesigner)
                    setState { copy(info = Refreshing(info.data)) }
                else setState { copy(info = Fetching) }

                val designerInfo = getDesignerInfoUseCase.execute(it)
                designerInfo
                    .onSuccess { designer -> setState { copy(info = Retrieved(designer)) } }
                    .onFailure { error -> setState { copy(info = FailedApi(error)) } }
            }
        }
    }

    override fun networkIsConnected() {
        // Only a failed state is retried when connectivity returns.
        if (currentState.info is Failed) reloadClicked()
    }

    fun refreshList() {
        if (!currentState.info.isLoading && userId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Resetting first means the load that follows sets Fetching rather than
                // Refreshing, so the old designer is not kept on screen.
                setState { copy(info = ReadyToFetch) }
                loadVitrineDesigner()
            }
        }
    }

    fun reloadClicked() {
        // An already loaded designer is not fetched again here; refreshList is the path for that.
        if (currentState.info is Retrieved) return
        loadVitrineDesigner()
    }
}
