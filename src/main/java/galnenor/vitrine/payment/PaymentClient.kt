/*
 * Defines a payment client: status checks, connect and purchase calls reporting
 * MarketConnectionStatus, a PaymentResult listener, consumption and teardown.
 */
package galnenor.vitrine.payment

import android.content.Intent

interface PaymentClient {
    fun isClientReady(): Boolean
    fun isClientAvailable(): Boolean
    fun isCouponSupported(): Boolean
    fun onPurchased(onPurchase: (PaymentResult) -> Unit)
    fun initPayment(callback: (MarketConnectionStatus) -> Unit)
    fun startPayment(paymentRequest: PaymentRequest, callback: (MarketConnectionStatus) -> Unit)
    fun consumePurchase(purchaseToken: PaymentResult)
    /**
     * Has an empty default body, so overriding it is optional.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    fun destroyPayment()
}
