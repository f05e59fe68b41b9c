/*
 * Abstracts a market billing client: connection status reaches callers through callbacks, and
 * purchase outcomes reach the listener registered with onPurchased.
 */
package galnenor.account.domain.payment

import android.content.Intent

interface PaymentClient {

    fun initPayment(callback:(MarketConnectionStatus)->Unit)

    fun startPayment(paymentRequest: PaymentRequest,callback: (MarketConnectionStatus) -> Unit)

    fun consumePurchase(purchaseToken:PaymentResult)

    fun destroyPayment()

    /**
     * Does nothing by default, so an implementation overrides it only when it relies on activity
     * results.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data:Intent?)= Unit

    fun onPurchased(onPurchase:(PaymentResult)-> Unit)

    fun isClientReady():Boolean
    fun isCouponSupported():Boolean

}
