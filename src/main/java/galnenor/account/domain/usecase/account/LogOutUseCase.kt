/*
 * Logs the user out through the profile repository, then clears the shared account holder, and
 * returns the outcome wrapped in a GalnenorResult.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.VoidResponseModel
import galnenor.domain.util.galnenorAccount

class LogOutUseCase internal constructor(
    private val profileRepository: ProfileRepository,
) : GalnenorResultUseCase<VoidResponseModel>() {
    suspend fun run(): GalnenorResult<VoidResponseModel> {
        return run {
            // Chaining with also means resetAccount runs only after logout returns normally, and
            // the repository's response is still the value passed back.
            profileRepository.logout().also {
                galnenorAccount.resetAccount()
            }
        }
    }
}
