/*
 * Drives the subscription payment screen: it loads the purchasable items, checks coupons, tracks
 * the store connection and verifies completed purchases, all as fields of one immutable State
 * replaced through setState. Each loader reads its current field, returns early if that field is
 * already loading, publishes Fetching or Refreshing, runs its use case on the IO dispatcher, and
 * then publishes Retrieved or FailedApi. Construction starts the item load and the app-return
 * watcher, and redirectedToPayment arms that watcher. A purchase goes through purchased, which
 * remembers it for retryVerifyPurchase until paymentScreenDestroyed clears it.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.domain.payment.MarketConnectionStatus
import galnenor.account.domain.payment.PaymentResult
import galnenor.account.domain.usecase.account.CheckSubscriptionCouponUseCase
import galnenor.account.domain.usecase.account.GetSubscriptionItemsUseCase
import galnenor.account.domain.usecase.account.VerifyPurchaseUseCase
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.SubscriptionEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.map
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.PremiumAccount
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.captureAppReturn
import galnenor.domain.usecase.GetUserProfileUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess

class PaymentViewModel(
    private val subscriptionItemsUseCase: GetSubscriptionItemsUseCase,
    private val couponUseCase: CheckSubscriptionCouponUseCase,
    private val getApplicationStateUseCase: GetApplicationStateUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val analyticsServices: AnalyticsService,
    private val verifyPurchaseUseCase: VerifyPurchaseUseCase
) : GalnenorApiViewModel<PaymentViewModel.State>(State()) {

    /**
     * Signals a redirect to the payment page. With no replay, a signal emitted before
     * observeAppState is collecting is lost. The one-slot buffer lets tryEmit succeed without
     * suspending, and tryEmit fails while that slot is still full.
     */
    private val isRedirectToPaymentUrl: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    init {
        getPaymentItems()
        observeAppState()
    }

    // After a redirect to the payment page, reload the user profile whenever the app is returned to.
    private fun observeAppState() {
        viewModelScope.launch(Dispatchers.IO) {
            // flatMapLatest cancels the previous app-return subscription on each new redirect, so
            // repeated redirects keep one watcher instead of stacking profile reloads.
            isRedirectToPaymentUrl.flatMapLatest {
                getApplicationStateUseCase().captureAppReturn().map {
                    getUserProfileUseCase.run()
                }
            }.collect()
        }
    }

    fun marketConnectionChanged(status: MarketConnectionStatus) {
        setState { copy(marketConnectionStatus = status) }
    }

    /**
     * Holds the last purchase handed to purchased, so that retryVerifyPurchase can verify it
     * again; paymentScreenDestroyed sets it back to null.
     */
    var latestPurchase: PaymentResult.Success? = null
        private set

    private fun verifyPurchase(paymentResult: PaymentResult.Success) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = currentState.verifyPurchase
            // Skips the call while a verification is in flight, so a second request does not start
            // a parallel verification.
            if (current.isLoading) return@launch
            // Keep the previously retrieved account while verifying again.
            val loading: DeferredData<PremiumAccount> =
                if (current is Retrieved && (current.data as Any?) is PremiumAccount) {
                    Refreshing(current.data as PremiumAccount)
                } else {
                    Fetching
                }
            if (loading.isRetrieved) getUserProfileUseCase.run()
            setState {
                // map swaps the payload for the payment result, so the state keeps its loading
                // kind but carries the purchase being verified.
                copy(verifyPurchase = loading.map { paymentResult })
            }
            // On success the state becomes Retrieved holding paymentResult; with a Success market
            // connection, this makes State.shouldConsumePurchase true.
            verifyPurchaseUseCase.run(paymentResult).onSuccess {
                val verified: DeferredData<PremiumAccount> = Retrieved(it)
                // Reload the profile once the verification has been retrieved.
                if (verified.isRetrieved) getUserProfileUseCase.run()
                setState {
                    copy(verifyPurchase = verified.map { paymentResult })
                }
            }.onFailure { apiError ->
                val failed: DeferredData<PremiumAccount> = FailedApi(apiError)
                if (failed.isRetrieved) getUserProfileUseCase.run()
                // The failure keeps the ApiError, and a 404 code here still lets
                // shouldConsumePurchase become true.
                setState {
                    copy(verifyPurchase = failed.map { paymentResult })
                }
            }
        }
    }

    fun checkCoupon(coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the earlier API result held by the base view model; setGalnenorResult hands
            // this check's result back at the end.
            resetApiState()
            val current = currentState.coupon
            if (current.isLoading) return@launch
            val loading: DeferredData<List<SubscriptionPayment>> =
                if (current is Retrieved && (current.data as Any?) is List<*>) {
                    Refreshing(current.data as List<SubscriptionPayment>)
                } else {
                    Fetching
                }
            setState {
                copy(
                    coupon = loading.map { coupon }
                )
            }
            val result = couponUseCase.run(coupon)
            result.onSuccess { items ->
                setState {
                    // A valid coupon replaces the whole item list with the items returned for it,
                    // so marketKeys then follow those items.
                    copy(paymentItems = Retrieved(items), coupon = Retrieved(coupon))
                }
            }.onFailure { apiError ->
                val failed: DeferredData<List<SubscriptionPayment>> = FailedApi(apiError)
                setState {
                    // Only the coupon field fails, and the items already shown stay in place.
                    copy(coupon = failed.map { coupon })
                }
            }
            // Runs for both outcomes, after the state has been updated.
            setGalnenorResult(result)
        }
    }

    fun retryVerifyPurchase() {
        // Does nothing when no purchase is remembered, for example before the first purchase or
        // after the screen was destroyed.
        latestPurchase?.let { verifyPurchase(it) }
    }

    fun getPaymentItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val current = currentState.paymentItems
            if (current.isLoading) return@launch
            val loading: DeferredData<List<SubscriptionPayment>> =
                if (current is Retrieved && current.data is List<*>) {
                    Refreshing(current.data as List<SubscriptionPayment>)
                } else {
                    Fetching
                }
            // Every item load resets the coupon to ReadyToFetch, both at the start and on either
            // outcome, so a reload drops an applied coupon and the items it returned.
            setState {
                copy(
                    paymentItems = loading,
                    coupon = ReadyToFetch
                )
            }
            subscriptionItemsUseCase.run().onSuccess { items ->
                setState {
                    copy(paymentItems = Retrieved(items), coupon = ReadyToFetch)
                }
            }.onFailure { apiError ->
                setState {
                    copy(
                        paymentItems = FailedApi(apiError),
                        coupon = ReadyToFetch
                    )
                }
            }
        }
    }

    fun purchased(paymentResult: PaymentResult.Success) {
        // Checked before latestPurchase is overwritten, so a purchase that arrives during a
        // verification neither replaces the remembered one nor starts a second run.
        if (currentState.verifyPurchase.isLoading) return

        latestPurchase = paymentResult

        verifyPurchase(paymentResult)
    }

    fun paymentScreenDestroyed() {
        latestPurchase = null
        // Resetting the status to Disconnected also keeps shouldConsumePurchase false until the
        // store reports Success again.
        marketConnectionChanged(MarketConnectionStatus.Disconnected)
    }

    fun redirectedToPayment(source: String, title: String) {
        analyticsServices.logEvent(AnalyticsEventType.SubscriptionClicked, SubscriptionEvent(source, title))
        // tryEmit does not suspend; the emitted signal starts the app-return watcher in
        // observeAppState.
        isRedirectToPaymentUrl.tryEmit(Unit)
    }

    /**
     * shouldConsumePurchase also requires a Success market connection, so a verified purchase with
     * a Disconnected store gives false.
     */
    data class State(
        val paymentItems: DeferredData<List<SubscriptionPayment>> = ReadyToFetch,
        val coupon: DeferredData<String> = ReadyToFetch,
        val marketConnectionStatus: MarketConnectionStatus = MarketConnectionStatus.Disconnected,
        val verifyPurchase: DeferredData<PaymentResult> = ReadyToFetch
    ) {
        // A purchase is consumed once verified, or when the server answers 404 for it.
        val shouldConsumePurchase = marketConnectionStatus == MarketConnectionStatus.Success && (verifyPurchase.isRetrieved
                || verifyPurchase is FailedApi && verifyPurchase.error.code == 404)

        /**
         * Empty when paymentItems has no data. Items without a market key are skipped, so this
         * list can be shorter than the item list.
         */
        val marketKeys: List<String> = paymentItems.data?.mapNotNull { it.marketKey } ?: emptyList()
    }
}
