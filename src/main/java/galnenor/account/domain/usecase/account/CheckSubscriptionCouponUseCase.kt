package galnenor.account.domain.usecase.account

import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.domain.repository.account.SubscriptionRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class CheckSubscriptionCouponUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : GalnenorResultUseCase<List<SubscriptionPayment>>() {
    /**
     * The coupon is passed as given; the base class run wraps the payment list in GalnenorResult.
     */
    suspend fun run(coupon: String): GalnenorResult<List<SubscriptionPayment>> = run {
        subscriptionRepository.checkSubscriptionCoupon(coupon)
    }
}
