/*
 * Deletes the user's avatar through the profile repository, then clears the avatar on the cached
 * current user and returns the repository's response.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.VoidResponseModel
import galnenor.domain.util.galnenorAccount

class DeleteAvatarUseCase(private val profileRepository: ProfileRepository) :
    GalnenorResultUseCase<VoidResponseModel>() {

    suspend fun run(): GalnenorResult<VoidResponseModel> {
        return run {
            // The cached user is changed only after this call returns, so if it throws the local
            // avatar stays as it was.
            val deleteAvatarResponse = profileRepository.deleteAvatar()
            // Drop the avatar from the locally cached user as well
            galnenorAccount.currentUser?.copy(
                avatar = null
            )?.let { it1 -> galnenorAccount.updateUser(it1) }
            deleteAvatarResponse
        }
    }
}
