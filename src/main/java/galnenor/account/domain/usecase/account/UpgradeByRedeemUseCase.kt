/*
 * Redeems a code with SubscriptionRepository for the current device and app version. The resulting
 * PremiumAccount is stored in galnenorAccount before it is returned.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.SubscriptionRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.PremiumAccount
import galnenor.domain.util.appSettings
import galnenor.domain.util.galnenorAccount

class UpgradeByRedeemUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) : GalnenorResultUseCase<PremiumAccount>() {
    suspend fun run(redeemCode: String): GalnenorResult<PremiumAccount> {
        return run {
            val premiumAccount = subscriptionRepository.upgradeByRedeemCode(
                redeemCode,
                galnenorAccount.currentAccount.authTokens?.deviceId ?: 0,
                appVersion = appSettings.appVersion,
            )
            // The premium state is updated only after the repository call returns.
            galnenorAccount.updatePremiumAccount(premiumAccount)
            premiumAccount
        }
    }
}
