/*
 * Verifies a purchase by SKU and token and returns the premium account.
 */
package galnenor.account.domain.repository.account

import galnenor.domain.model.PremiumAccount

interface PurchaseRepository {
    suspend fun verifyPurchase(sku: String, token: String): PremiumAccount
}
