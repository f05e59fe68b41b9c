/*
 * Asks the purchase repository to verify a market purchase for a product. It forwards the optional
 * coupon, the SKU and the token.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.payment.PurchaseRepository

class VerifyMarketPurchaseUseCase(private val vitrineRepository: PurchaseRepository) : GalnenorResultUseCase<Unit>() {
    suspend fun execute(productId: Int, coupon: String?, token: String, sku: String): GalnenorResult<Unit> = run {
        // sku is passed before token here, the reverse of execute's parameter order.
        vitrineRepository.verifyPurchase(productId, coupon, sku, token)
    }
}
