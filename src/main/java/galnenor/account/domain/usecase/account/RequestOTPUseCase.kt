/*
 * Asks LoginRepository to send a one-time password to a contact and returns the repository's
 * OtpRequestModel wrapped in a GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.LoginRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.OtpRequestModel

class RequestOTPUseCase(
    private val loginRepository: LoginRepository,
) : GalnenorResultUseCase<OtpRequestModel>() {
    suspend fun run(contact: String, forcedOtp: Boolean): GalnenorResult<OtpRequestModel> {
        // The inherited run wraps the repository value in a GalnenorResult.
        return run {
            // forcedOtp is passed through unchanged. This class adds no logic of its own.
            loginRepository.requestOTP(contact, forcedOtp)
        }
    }
}
