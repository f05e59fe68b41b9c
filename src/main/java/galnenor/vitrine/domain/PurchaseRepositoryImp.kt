/*
 * Implements PurchaseRepository by forwarding each verification to the api's verifyMarketPurchase.
 */
package galnenor.vitrine.domain

import galnenor.vitrine.data.MyketApi
import galnenor.vitrine.payment.PurchaseRepository

internal class PurchaseRepositoryImp(private val api: MyketApi) : PurchaseRepository {
    override suspend fun verifyPurchase(productId: Int, coupon: String?, sku: String, token: String) {
        // The api receives token before sku, the reverse of this method's parameter order.
        api.verifyMarketPurchase(productId, coupon, token, sku)
    }
}
