/*
 * Declares suspending verification of a purchase's product, coupon, SKU and token.
 */
package galnenor.vitrine.payment

interface PurchaseRepository {
    suspend fun verifyPurchase(productId: Int, coupon: String?, sku: String, token: String)
}
