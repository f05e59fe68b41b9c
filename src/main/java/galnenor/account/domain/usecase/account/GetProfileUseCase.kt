/*
 * Refreshes the cached account from the profile repository when the user is logged in. A 401 API
 * error resets the stored account instead.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.AccountModel
import galnenor.domain.model.ApiError
import galnenor.domain.usecase.GetUserProfileUseCase
import galnenor.domain.util.galnenorAccount

class GetProfileUseCase(private val profileRepository: ProfileRepository) :
    GalnenorResultUseCase<AccountModel>(), GetUserProfileUseCase {

    /**
     * Returns true when the cache was updated or reset after a 401, and false when logged out or
     * on any other error.
     */
    override suspend fun run(): Boolean {
        if (!galnenorAccount.isLoggedIn()) {
            return false
        }
        val result = run { profileRepository.getAccount() }
        if (result.isSuccess) {
            // The !! relies on a successful result holding a non-null account.
            galnenorAccount.updateAccount(result.getOrNull()!!)
            return true
        }
        val exception = result.errorOrNull()
        // Unauthorized: the stored account is no longer valid
        if (exception is ApiError && exception.code == 401) {
            galnenorAccount.resetAccount()
            return true
        }
        return false
    }
}
