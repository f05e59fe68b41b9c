/*
 * Completes a one-time-code login: the repository exchanges the contact, code and device id for an
 * account. That account is stored in the shared account holder and then returned in a
 * GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.LoginRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.AccountModel
import galnenor.domain.util.galnenorAccount

class LoginOTPUseCase internal constructor(
    private val loginRepository: LoginRepository,
) : GalnenorResultUseCase<AccountModel>() {
    suspend fun run(
        contact: String,
        code: String,
        device: Long,
    ): GalnenorResult<AccountModel> {
        return run {
            // If loginOtp throws, the also block is skipped, so the stored account stays
            // unchanged.
            loginRepository.loginOtp(
                contact = contact,
                code = code,
                deviceId = device,
            ).also {
                // The result carries the same model that is stored here.
                galnenorAccount.updateAccount(it)
            }
        }
    }
}
