package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.repository.VitrineRepository

class ApplyPurchaseCouponUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<ProductPrice.Purchase>() {
    /**
     * The base class's run turns the repository value into a GalnenorResult, which is what
     * callers receive.
     */
    suspend fun execute(id: Int, coupon: String): GalnenorResult<ProductPrice.Purchase> =
        run { vitrineRepository.applyPurchaseCoupon(id, coupon) }
}
