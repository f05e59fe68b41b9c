/*
 * Asks the repository to purchase a coupon for the given id, and returns its RedirectApi wrapped
 * in a GalnenorResult by run.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.model.RedirectApi
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.repository.VitrineRepository

class PurchaseCouponUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<RedirectApi>() {

    /**
     * A null coupon is accepted and forwarded as is to purchaseCoupon.
     */
    suspend fun execute(id: Int, coupon: String?): GalnenorResult<RedirectApi> = run {
        vitrineRepository.purchaseCoupon(id, coupon)
    }
}
