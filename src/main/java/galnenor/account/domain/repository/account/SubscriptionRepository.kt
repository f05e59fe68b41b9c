/*
 * Declares suspending subscription operations: listing payment options by market or by coupon, and
 * upgrading to a premium account by score or by redeem code.
 */
package galnenor.account.domain.repository.account

import galnenor.account.domain.model.SubscriptionPayment
import galnenor.domain.model.PremiumAccount

interface SubscriptionRepository {
    suspend fun checkSubscriptionCoupon(coupon: String): List<SubscriptionPayment>
    suspend fun upgradeByScore(): PremiumAccount
    suspend fun upgradeByRedeemCode(code: String, deviceId: Long, appVersion: Int): PremiumAccount
    suspend fun getSubscriptionItems(marketId: Int): List<SubscriptionPayment>
}
