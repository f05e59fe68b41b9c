/*
 * Sends a product rating on a background coroutine and publishes its progress as
 * DeferredData<Unit> states. It publishes a loading state first, then Retrieved on success or
 * FailedApi when the result value is an ApiError. Before setState publishes each state, onRetrieve
 * registers the same setProductRateChangedUseCase call on it.
 */
package galnenor.vitrine.ui.viewmodel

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
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError
import galnenor.vitrine.domain.usecase.RateProductUseCase
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase

/**
 * Starts in ReadyToFetch, and the state carries only Unit, so it reports progress and outcome
 * rather than data.
 */
class ProductRateViewModel(
    private val rateProductUseCase: RateProductUseCase,
    private val setProductRateChangedUseCase: SetProductRateChangedUseCase,
) : GalnenorStateViewModel<DeferredData<Unit>>(
    initialState = ReadyToFetch,
) {

    fun rateButtonClicked(productId: Int, rate: Int, comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = currentState
            // Ignores clicks made while the current state reports loading.
            if (data.isLoading) return@launch
            // Keep the previously retrieved value while refreshing, otherwise start fetching
            val loadingState: DeferredData<Unit> = if (data is Retrieved<*> && data.data is Unit) {
                Refreshing(data = data.data)
            } else {
                Fetching
            }
            loadingState.onRetrieve { setProductRateChangedUseCase(productId, rate, comment) }
            setState { loadingState }

            // Runs on Dispatchers.IO, as launched above, and passes the same id, rate and comment
            // that both use cases receive.
            val result = rateProductUseCase.execute(id = productId, rate = rate, comment = comment)
            if (result.isSuccess) {
                val retrieved = Retrieved(result.value as Unit)
                retrieved.onRetrieve { setProductRateChangedUseCase(productId, rate, comment) }
                setState { retrieved }
            }
            // This check is separate from isSuccess, so a failure whose value is not an ApiError
            // sets no new state and leaves the loading state published.
            val apiError = result.value as? ApiError
            if (apiError != null) {
                val failed = FailedApi(error = apiError)
                failed.onRetrieve { setProductRateChangedUseCase(productId, rate, comment) }
                setState { failed }
            }
        }
    }
}
