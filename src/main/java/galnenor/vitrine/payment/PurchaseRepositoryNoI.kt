/*
 * Implements PurchaseRepository with a verifyPurchase that does nothing and returns immediately.
 */
package galnenor.vitrine.payment

class PurchaseRepositoryNoI() : PurchaseRepository {
    override suspend fun verifyPurchase(productId: Int, coupon: String?, sku: String, token: String) {
    }
}
