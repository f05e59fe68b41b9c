/*
 * Upgrades the account through SubscriptionRepository.upgradeByScore, which takes no arguments
 * here. The returned PremiumAccount is stored in galnenorAccount and also returned in a
 * GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.SubscriptionRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.PremiumAccount
import galnenor.domain.util.galnenorAccount

class UpgradeByScoreUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) : GalnenorResultUseCase<PremiumAccount>() {
    suspend fun run(): GalnenorResult<PremiumAccount> {
        return run {
            val premiumAccount = subscriptionRepository.upgradeByScore()
            // A throwing repository call skips this update.
            galnenorAccount.updatePremiumAccount(premiumAccount)
            premiumAccount
        }
    }
}
