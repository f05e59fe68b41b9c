/*
 * Verifies a successful payment's sku and token with the purchase repository, stores the returned
 * premium account in the shared account state, and returns that account as a result.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.payment.PaymentResult
import galnenor.account.domain.repository.account.PurchaseRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.PremiumAccount
import galnenor.domain.util.galnenorAccount

class VerifyPurchaseUseCase(
    private val paymentRepository: PurchaseRepository,
) : GalnenorResultUseCase<PremiumAccount>() {

    suspend fun run(purchaseResult: PaymentResult.Success): GalnenorResult<PremiumAccount> = run {
        val result =
            paymentRepository.verifyPurchase(sku = purchaseResult.sku, token = purchaseResult.token)
        // This runs only after verification returns, so the stored premium account is the one the
        // repository gave back.
        galnenorAccount.updatePremiumAccount(result)
        result
    }

}
