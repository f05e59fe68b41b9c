/*
 * Applies a purchase coupon to a product and exposes the resulting price as deferred state. The
 * state moves from a loading value to either the retrieved purchase price or a failure.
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
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.usecase.ApplyPurchaseCouponUseCase

class VitrinePaymentCouponViewModel(
    private val applyPurchaseCouponUseCase: ApplyPurchaseCouponUseCase,
) : GalnenorStateViewModel<VitrinePaymentCouponViewModel.State>(State()) {

    /**
     * The coupon is only replaced when isRetrieved holds for the price stored with it; otherwise
     * the earlier coupon is kept.
     */
    data class State(
        val price: DeferredData<ProductPrice.Purchase> = ReadyToFetch,
        val coupon: String? = null
    )


    fun purchaseCouponApplied(productId: Int, coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val price = currentState.price
            // An ongoing request makes this call do nothing, so overlapping calls do not start a
            // second use case run.
            if (price.isLoading) return@launch
            // Keep showing the previously retrieved price while the coupon is being applied
            if (price is Retrieved<*> && price.data is ProductPrice.Purchase) {
                val refreshing = Refreshing(price.data as ProductPrice.Purchase)
                setState { it.copy(price = refreshing, coupon = if (refreshing.isRetrieved) coupon else currentState.coupon) }
            } else {
                // Without a previous purchase price there is nothing to keep showing, so the plain
                // Fetching marker is used.
                val fetching = Fetching
                setState { it.copy(price = fetching, coupon = if (fetching.isRetrieved) coupon else currentState.coupon) }
            }
            // The result goes through onSuccess and onFailure to store either the new price or the
            // error.
            val result = applyPurchaseCouponUseCase.execute(productId, coupon)
            result.onSuccess { purchase ->
                val retrieved = Retrieved(purchase)
                setState { it.copy(price = retrieved, coupon = if (retrieved.isRetrieved) coupon else currentState.coupon) }
            }
            result.onFailure { error ->
                val failed = FailedApi(error)
                setState { it.copy(price = failed, coupon = if (failed.isRetrieved) coupon else currentState.coupon) }
            }
        }
    }


}
