/*
 * Creates an account through SignupRepository, registering by mail or by phone depending on the
 * model's byPhone flag. Both paths pass the same fields, and the repository's result becomes the
 * active account in galnenorAccount. That update and the returned value both happen inside the
 * inherited run block, so the caller gets the account wrapped in a GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.SignupRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.AccountModel
import galnenor.domain.model.RegisterUserModel
import galnenor.domain.util.galnenorAccount

class RegisterUserUseCase(
    private val repository: SignupRepository,
) : GalnenorResultUseCase<AccountModel>() {
    suspend fun run(registerUser: RegisterUserModel): GalnenorResult<AccountModel> {
        val params = registerUser
        return run {
            // When byPhone is false, identifier goes to registerByMail. Otherwise it goes to
            // registerByPhone.
            val account = if (!params.byPhone) {
                // repeatPassword gets the same password, so both password fields always match.
                repository.registerByMail(
                    params.identifier,
                    params.username,
                    params.password,
                    repeatPassword = params.password,
                    referral = params.referral,
                    device = params.device,
                )
            } else {
                repository.registerByPhone(
                    params.identifier,
                    params.username,
                    params.password,
                    repeatPassword = params.password,
                    referral = params.referral,
                    device = params.device,
                )
            }
            // This runs only after the repository call returns. If registration throws, the stored
            // account is left unchanged.
            galnenorAccount.updateAccount(account)
            // The block's last expression is the value that run wraps.
            account
        }
    }
}
