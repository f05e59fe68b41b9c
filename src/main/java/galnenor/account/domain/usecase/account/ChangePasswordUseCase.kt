package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.VoidResponseModel

class ChangePasswordUseCase(
    private val profileRepository: ProfileRepository
) : GalnenorResultUseCase<VoidResponseModel>() {
    /**
     * The block goes to the base class run, which wraps the response in GalnenorResult; passwords
     * pass unchanged.
     */
    suspend fun run(
        currentPassword: String,
        newPassword: String,
        repeatPassword: String
    ): GalnenorResult<VoidResponseModel> = run {
        profileRepository.changePassword(currentPassword, newPassword, repeatPassword)
    }
}
