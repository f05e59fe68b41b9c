package ir.tapsell.plus

import galnenor.account.domain.repository.account.PurchaseRepository
import galnenor.domain.model.PremiumAccount

class PurchaseVerifier(private val api: PurchaseApi) : PurchaseRepository {
    override suspend fun verifyPurchase(purchaseToken: String, productId: String): PremiumAccount {
        // Arguments are passed product first, then token, the reverse of this method's parameter
        // order.
        val dto = api.upgradeSubscription(productId, purchaseToken)
        
        return PremiumAccount(dto.score, dto.days)
    }
}
