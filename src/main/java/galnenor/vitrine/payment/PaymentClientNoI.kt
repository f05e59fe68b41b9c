/*
 * Implements PaymentClient with no market behind it: it reports not ready and not available,
 * claims coupon support, and every other call returns without invoking its callbacks.
 */
package galnenor.vitrine.payment

import android.content.Intent

class PaymentClientNoI : PaymentClient {
    override fun isClientReady(): Boolean = false

    /**
     * Never reassigned here, so isClientAvailable() always returns false.
     */
    private var isClientAvailable = false
    override fun isClientAvailable(): Boolean = isClientAvailable

    private val isCouponSupported = true
    override fun isCouponSupported(): Boolean = isCouponSupported

    override fun onPurchased(onPurchase: (PaymentResult) -> Unit) {
    }

    override fun initPayment(callback: (MarketConnectionStatus) -> Unit) {
    }

    override fun startPayment(paymentRequest: PaymentRequest, callback: (MarketConnectionStatus) -> Unit) {
    }

    override fun consumePurchase(purchaseToken: PaymentResult) {
    }


    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun destroyPayment() {
    }

}
