/*
 * Drives two payment flows for the vitrine screen and reports their progress through one State
 * that holds two DeferredData slots. A coupon purchase request calls the purchase use case and
 * publishes Fetching or Refreshing, then Retrieved or FailedApi, into purchase. A finished market
 * purchase is verified the same way into verifyMarket, and its details are kept so that a retry
 * can repeat the same verification. Each flow runs on Dispatchers.IO in viewModelScope and ignores
 * a new request while its own slot is still loading.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.RedirectApi
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError
import galnenor.vitrine.domain.usecase.PurchaseCouponUseCase
import galnenor.vitrine.domain.usecase.SetInAppPaymentProductsStartedUseCase
import galnenor.vitrine.domain.usecase.SetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.VerifyMarketPurchaseUseCase
import galnenor.vitrine.payment.MarketConnectionStatus

class VitrinePaymentViewModel(

    private val purchaseCouponUseCase: PurchaseCouponUseCase,
    private val setPaymentRedirectedProductsUseCase: SetPaymentRedirectedProductsUseCase,
    private val setInAppPaymentProductsStartedUseCase: SetInAppPaymentProductsStartedUseCase,
    private val verifyPurchaseUseCase: VerifyMarketPurchaseUseCase,
) : GalnenorStateViewModel<VitrinePaymentViewModel.State>(State()) {

    /**
     * Written only through marketConnectionStatusChanged; this class stores the value for callers
     * to read and does not act on it.
     */
    var marketConnectionStatus: MarketConnectionStatus? = null
        private set
    /**
     * Null until the first marketPurchased call, so retryClicked does nothing before then.
     */
    private var marketPurchaseInfo: MarketPurchaseInfo? = null

    data class MarketPurchaseInfo(val productId: Int, val coupon: String?, val token: String, val sku: String)

    data class State(
        val purchase: DeferredData<RedirectApi> = ReadyToFetch,
        val verifyMarket: DeferredData<Unit> = ReadyToFetch,
    )

    fun marketConnectionStatusChanged(status: MarketConnectionStatus) {
        marketConnectionStatus = status
    }

    fun purchaseRequested(productId: Int, coupon: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentData = currentState.purchase
            // A request made while purchase is Fetching or Refreshing is dropped, not queued.
            if (currentData.isLoading) {
                return@launch
            }
            // A previously retrieved redirect is kept while it is being refreshed
            val fetchResult: DeferredData<RedirectApi> =
                ((currentData as? Retrieved<*>)?.data as? RedirectApi)?.let { Refreshing(it) } ?: Fetching
            // Every state published for this request, including this interim one, gets the same
            // onRetrieve hook with productId before setState. For example, Retrieved(r) becomes
            // Refreshing(r) here, while ReadyToFetch or FailedApi becomes Fetching.
            fetchResult.onRetrieve { setPaymentRedirectedProductsUseCase(productId) }
            setState { copy(purchase = fetchResult) }

            val fetcherResult = purchaseCouponUseCase.execute(productId, coupon)
            if (fetcherResult.isSuccess) {
                val retrieved = Retrieved(fetcherResult.value as RedirectApi)
                retrieved.onRetrieve { setPaymentRedirectedProductsUseCase(productId) }
                setState { copy(purchase = retrieved) }
            }
            (fetcherResult.value as? ApiError)?.let {
                val failed = FailedApi(it)
                failed.onRetrieve { setPaymentRedirectedProductsUseCase(productId) }
                setState { copy(purchase = failed) }
            }
        }
    }

    fun marketPurchased(productId: Int, coupon: String?, token: String, sku: String) {
        val purchaseInfo = MarketPurchaseInfo(productId, coupon, token, sku)
        verifyMarketPurchase(purchaseInfo)
        // Stored after the launch so that retryClicked later verifies again with exactly these
        // product, coupon, token and sku values.
        this.marketPurchaseInfo = purchaseInfo
    }

    fun retryClicked() {
        // A retry that arrives while verification is still loading is dropped by the isLoading
        // guard in verifyMarketPurchase.
        marketPurchaseInfo?.let { verifyMarketPurchase(it) }
    }

    private fun verifyMarketPurchase(purchaseInfo: MarketPurchaseInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentData = currentState.verifyMarket
            if (currentData.isLoading) {
                return@launch
            }
            // A previous successful verification is kept while it is being refreshed
            val fetchResult: DeferredData<Unit> =
                ((currentData as? Retrieved<*>)?.data as? Unit)?.let { Refreshing(it) } ?: Fetching
            // This mirrors purchaseRequested, but the onRetrieve hook here calls the in-app
            // started use case with the stored product id.
            fetchResult.onRetrieve { setInAppPaymentProductsStartedUseCase(purchaseInfo.productId) }
            setState { copy(verifyMarket = fetchResult) }

            val fetcherResult =
                verifyPurchaseUseCase.execute(
                    purchaseInfo.productId,
                    purchaseInfo.coupon,
                    purchaseInfo.token,
                    purchaseInfo.sku,
                )
            if (fetcherResult.isSuccess) {
                val retrieved = Retrieved(fetcherResult.value as Unit)
                retrieved.onRetrieve { setInAppPaymentProductsStartedUseCase(purchaseInfo.productId) }
                setState { copy(verifyMarket = retrieved) }
            }
            (fetcherResult.value as? ApiError)?.let {
                val failed = FailedApi(it)
                failed.onRetrieve { setInAppPaymentProductsStartedUseCase(purchaseInfo.productId) }
                setState { copy(verifyMarket = failed) }
            }
        }
    }
}
