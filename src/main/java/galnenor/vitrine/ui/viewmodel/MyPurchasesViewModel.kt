/*
 * Holds the user's purchases as a paged state that starts at ReadyToInitialFetch(1, 40) and loads
 * once when the view model is created. Each load passes the current state to runExecutable, which
 * calls the use case with a page and then replaces the whole state with the result. When the
 * network comes back, a reload happens only if the state is failed. Refresh sets the state back to
 * that same starting value before it loads again.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.isFailed
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runExecutable
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.vitrine.domain.MyPurchase
import galnenor.vitrine.domain.usecase.GetMyPurchasesUseCase

internal class MyPurchasesViewModel(
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
) : GalnenorNetworkStateViewModel<ContinuousDeferredData<List<MyPurchase>>>(
    ReadyToInitialFetch(1, 40),
    getInternetConnectionUseCase
) {
    init {
        loadPurchases()
    }

    private fun loadPurchases() {
        // Runs on Dispatchers.IO inside viewModelScope, so the fetch stays off the main thread and
        // stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            currentState.runExecutable(
                { page -> getMyPurchasesUseCase.execute(page) },
                { data -> setState { _ -> data } }
            )
        }
    }

    override fun networkIsConnected() {
        if (currentState.isFailed()) reloadClicked()
    }

    fun reloadClicked() {
        loadPurchases()
    }

    fun refresh() {
        // The reset comes first so the next load starts from the initial state and does not
        // continue from the pages already loaded.
        setState { _ -> ReadyToInitialFetch(1, 40) }
        loadPurchases()
    }
}
