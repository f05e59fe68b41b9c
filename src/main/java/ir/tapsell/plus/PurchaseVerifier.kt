/*
 * Sends the purchase's sku and token to the verification API and turns the returned score and days
 * into a PremiumAccount.
 */
package ir.tapsell.plus

import galnenor.account.domain.repository.account.PurchaseRepository
import galnenor.domain.model.PremiumAccount

class PurchaseVerifier(private val api: PurchaseVerificationApi) : PurchaseRepository {
    override suspend fun verifyPurchase(sku: String, token: String): PremiumAccount {
        val dto = api.upgradeSubscription(sku, token)

        return PremiumAccount(dto.score, dto.days)
    }
}
