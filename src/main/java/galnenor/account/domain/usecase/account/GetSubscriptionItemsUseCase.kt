/*
 * Fetches subscription payment items for the market id in the app's installation info.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.domain.repository.account.SubscriptionRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.util.appSettings

class GetSubscriptionItemsUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : GalnenorResultUseCase<List<SubscriptionPayment>>() {

    suspend fun run(): GalnenorResult<List<SubscriptionPayment>> {
        // The market id is read on each call, so a changed market applies to the next request.
        return run { subscriptionRepository.getSubscriptionItems(appSettings.installationInfo.market.marketId) }
    }
}
