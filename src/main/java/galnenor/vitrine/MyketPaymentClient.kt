/*
 * Implements PaymentClient around one helper kept in iabHelper. initPayment creates the helper and
 * reports Connecting, then Success, Failed or ClientUnavailable, logging each success or failure
 * to analytics. startPayment sends the request's activity, SKU and payload to the helper,
 * connecting first when no helper exists. Purchase and inventory results all reach the single
 * onPurchase callback as PaymentResult values, so onPurchased should be registered before
 * initPayment. destroyPayment clears iabHelper so that a later initPayment starts over.
 */
package galnenor.vitrine

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.tapsell.plus.os0
import ir.tapsell.plus.ow0
import ir.tapsell.plus.ps0
import ir.tapsell.plus.qs0
import ir.tapsell.plus.rs0
import ir.tapsell.plus.tn1
import javax.inject.Inject
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.MarketConnectionFailedEvent
import galnenor.analytics.events.MarketConnectionSucceedEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.vitrine.payment.MarketConnectionStatus
import galnenor.vitrine.payment.PaymentClient
import galnenor.vitrine.payment.PaymentRequest
import galnenor.vitrine.payment.PaymentResult

internal class MyketPaymentClient @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val analyticsService: AnalyticsService,
) : PaymentClient {
    override fun isCouponSupported(): Boolean = true
    override fun isClientAvailable(): Boolean = true
    /**
     * This is true as soon as initPayment assigns the helper, before any connection result
     * arrives, and false again after destroyPayment or a failed init.
     */
    override fun isClientReady(): Boolean = iabHelper != null


    /**
     * Results are dropped until onPurchased replaces this, and a second registration replaces the
     * first.
     */
    private var onPurchase: (PaymentResult) -> Unit = {}
    private var iabHelper: qs0? = null
    /**
     * One listener instance serves both purchase paths and routes to onPurchaseFinished.
     */
    private var purchaseFinishedListener =
        os0 { billingResult, purchase -> onPurchaseFinished(billingResult, purchase) }

    override fun onPurchased(onPurchase: (PaymentResult) -> Unit) {
        this.onPurchase = onPurchase
    }

    override fun initPayment(callback: (MarketConnectionStatus) -> Unit) {
        // A non-null helper makes this call do nothing, and callback is not invoked.
        if (iabHelper == null) {
            iabHelper = qs0(context)
            // Connecting is reported before the connection attempt, so on this path it always
            // comes first.
            callback(MarketConnectionStatus.Connecting)
            try {
                iabHelper?.m { billingResult -> onInitFinished(callback, billingResult) }
            } catch (e: Exception) {
                // A thrown setup error has no helper result code, so Int.MAX_VALUE is logged, and
                // shouldReinstall is true only for SecurityException.
                analyticsService.logEvent(
                    eventType = AnalyticsEventType.MyketPayment,
                    eventData = MarketConnectionFailedEvent(
                        message = e.message.orEmpty(),
                        code = Int.MAX_VALUE,
                        shouldReinstall = e is SecurityException
                    )
                )
                callback(MarketConnectionStatus.Failed)
                // Clearing the helper lets the next initPayment build a new one.
                destroyPayment()
                return
            }
        }
    }

    override fun startPayment(
        paymentRequest: PaymentRequest,
        callback: (MarketConnectionStatus) -> Unit
    ) {
        // Ready only means a helper exists. On this branch callback is never called and
        // runCatching discards exceptions, so the outcome arrives only through onPurchase.
        if (isClientReady()) {
            runCatching {
                iabHelper?.h(
                    paymentRequest.activity,
                    paymentRequest.productSkuId,
                    purchaseFinishedListener,
                    paymentRequest.userPayload
                )
            }
        } else {
            // The init status passes through onStartPaymentStatus, which starts the purchase only
            // on Success.
            initPayment { status ->
                onStartPaymentStatus(
                    callback,
                    paymentRequest,
                    status
                )
            }
        }
    }

    override fun consumePurchase(purchaseToken: PaymentResult) {
        // Cancelled or Failed results return here without touching the helper.
        val result = purchaseToken as? PaymentResult.Success ?: return
        // This re-reads the inventory and matching happens in consumeSuccessfulPurchase; a null
        // helper means nothing happens.
        iabHelper?.j { billingResult, inventory ->
            consumeSuccessfulPurchase(
                result, billingResult, inventory
            )
        }
    }

    /**
     * Purchase results arrive through purchaseFinishedListener, so this override does nothing.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit


    override fun destroyPayment() {
        runCatching {
            // Releases the helper's connection before dropping it
            iabHelper?.let { helper ->
                helper.b?.b(helper.d)
                helper.c = true
                helper.d = null
            }
            // This sits in the same runCatching, so it runs only when the release steps above
            // don't throw.
            iabHelper = null
        }
    }

    companion object {
        /**
         * Sends each transaction the inventory returns to onPurchase as a Success. Null SKUs or
         * tokens throw.
         */
        private fun MyketPaymentClient.onInventoryLoaded(billingResult: rs0, inventory: ow0) {
            if (billingResult.a()) {
                val transactions = inventory.a() as ArrayList<tn1>
                transactions.forEach { transaction ->
                    this.onPurchase(
                        PaymentResult.Success(
                            sku = transaction.b!!,
                            token = transaction.c!!
                        )
                    )
                }
            }
        }

        private fun MyketPaymentClient.consumeSuccessfulPurchase(
            purchaseToken: PaymentResult.Success,
            billingResult: rs0,
            inventory: ow0
        ) {
            if (billingResult.a()) {
                val transactions = inventory.a() as ArrayList<tn1>
                // For example, token "t1" against inventory tokens t0 and t1 passes only the t1
                // transaction to d, and every transaction sharing the token is passed.
                transactions.forEach { transaction ->
                    if (transaction.c == purchaseToken.token) {
                        iabHelper?.d(transaction) { purchase, consumeResult ->
                            ignoreConsumeFinished(purchase, consumeResult)
                        }
                    }
                }
            }
        }

        /**
         * The consume outcome reaches neither onPurchase nor analytics.
         */
        private fun ignoreConsumeFinished(purchase: tn1?, billingResult: rs0?) = Unit

        private fun MyketPaymentClient.onStartPaymentStatus(
            callback: (MarketConnectionStatus) -> Unit,
            paymentRequest: PaymentRequest,
            status: MarketConnectionStatus
        ) {
            // Connecting, Failed and ClientUnavailable are only forwarded.
            if (status == MarketConnectionStatus.Success) {
                runCatching {
                    iabHelper?.h(
                        paymentRequest.activity,
                        paymentRequest.productSkuId,
                        purchaseFinishedListener,
                        paymentRequest.userPayload
                    )
                }
            }
            // This runs for every status, after any purchase call above.
            callback(status)
        }

        private fun MyketPaymentClient.onInitFinished(
            callback: (MarketConnectionStatus) -> Unit,
            billingResult: rs0
        ) {
            // a() decides success, while field a is logged as the code and chooses between the two
            // failure statuses.
            val isSuccess = billingResult.a()
            val error = billingResult.a
            if (isSuccess.not()) {
                // A null message in field b throws here, before any callback.
                analyticsService.logEvent(
                    eventType = AnalyticsEventType.MyketPayment,
                    eventData = MarketConnectionFailedEvent(
                        message = billingResult.b!!,
                        code = error,
                        shouldReinstall = false
                    )
                )
                // Code 3 maps to ClientUnavailable, and every other failure code maps to Failed.
                if (error == 3) {
                    callback(MarketConnectionStatus.ClientUnavailable)
                } else {
                    callback(MarketConnectionStatus.Failed)
                }
                // After this, isClientReady is false, so a later startPayment reconnects.
                destroyPayment()
                return
            } else {
                analyticsService.logEvent(
                    eventType = AnalyticsEventType.MyketPayment,
                    eventData = MarketConnectionSucceedEvent
                )
                // The callback fires before the inventory query below, so a purchase started by
                // onStartPaymentStatus is sent first.
                callback(MarketConnectionStatus.Success)
            }
            // This is reached only on success, and its results go through gotInventoryListener to
            // onInventoryLoaded.
            iabHelper?.j(gotInventoryListener)
        }

        private fun MyketPaymentClient.onPurchaseFinished(
            billingResult: rs0,
            purchase: tn1?
        ) {
            // A success with a null purchase, SKU or token throws.
            if (billingResult.a()) {
                onPurchase(
                    PaymentResult.Success(
                        sku = purchase!!.b!!,
                        token = purchase.c!!
                    )
                )
                return
            }
            // -1005 marks a purchase the user backed out of
            if (billingResult.a == -1005) {
                onPurchase(PaymentResult.Cancelled)
                return
            }
            // Every failure code other than -1005 ends as Failed.
            onPurchase(PaymentResult.Failed)
        }
    }

    /**
     * This is initialised with the object, and onInitFinished reads it only after a successful
     * connection.
     */
    private var gotInventoryListener: ps0 =
        ps0 { billingResult, inventory -> onInventoryLoaded(billingResult, inventory) }
}
