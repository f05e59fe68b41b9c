/*
 * Implements the subscription repository by forwarding each call to SubscriptionApi and turning
 * the network responses into domain models. The two upgrade calls return a PremiumAccount, and the
 * item and coupon lookups map every element to a SubscriptionPayment. It holds no state, and each
 * method suspends only for its single API call.
 */
package galnenor.account.data.remote.account

import javax.inject.Inject
import galnenor.account.data.mapper.mapToPremiumAccount
import galnenor.account.data.mapper.toSubscriptionPayment
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.domain.repository.account.SubscriptionRepository
import galnenor.account.network.SubscriptionApi
import galnenor.domain.model.PremiumAccount

internal class SubscriptionRemoteRepository @Inject constructor(private val subscriptionApi: SubscriptionApi) :
    SubscriptionRepository {
    override suspend fun upgradeByRedeemCode(
        code: String,
        deviceId: Long,
        appVersion: Int
    ): PremiumAccount {
        // The code, device id and app version pass to the API unchanged and in the same order.
        return subscriptionApi.subscriptionRedeem(code, deviceId, appVersion)
            .mapToPremiumAccount()
    }

    override suspend fun upgradeByScore(): PremiumAccount {
        return subscriptionApi.upgradeByScore().mapToPremiumAccount()
    }

    override suspend fun getSubscriptionItems(marketId: Int): List<SubscriptionPayment> {
        return subscriptionApi.getSubscriptionItems(marketId).map {
            it.toSubscriptionPayment()
        }
    }

    /**
     * A coupon check yields payment items rather than a flag, so an empty API list comes back as
     * an empty list.
     */
    override suspend fun checkSubscriptionCoupon(coupon: String): List<SubscriptionPayment> {
        return subscriptionApi.checkSubscriptionCoupon(coupon).map {
            it.toSubscriptionPayment()
        }
    }
}
