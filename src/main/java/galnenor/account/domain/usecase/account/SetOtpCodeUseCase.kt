/*
 * Contract for handling an OTP code string, which may be null.
 */
package galnenor.account.domain.usecase.account

interface SetOtpCodeUseCase {
    fun execute(code: String?)
}
