/*
 * Performs username-and-password login by passing the fields of a LoginUserModel to the
 * repository. The returned account is recorded in the shared galnenorAccount holder and returned
 * wrapped in a GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.LoginRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.AccountModel
import galnenor.domain.model.LoginUserModel
import galnenor.domain.util.galnenorAccount

class LoginUseCase internal constructor(
    private val repository: LoginRepository,
) : GalnenorResultUseCase<AccountModel>() {
    suspend fun run(loginUser: LoginUserModel): GalnenorResult<AccountModel> {
        return run {
            // The repository receives the model's fields one by one, not the model itself.
            repository.login(
                username = loginUser.username,
                password = loginUser.password,
                device = loginUser.device,
            ).also {
                // This runs only when login returns normally, so a failed login leaves the held
                // account untouched.
                galnenorAccount.updateAccount(it)
            }
        }
    }
}
