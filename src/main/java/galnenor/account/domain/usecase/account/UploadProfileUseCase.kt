/*
 * Uploads avatar bytes through the profile repository, writes the returned URL into the cached
 * current user if one exists, and returns that URL as a result.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.util.galnenorAccount

class UploadProfileUseCase(
    private val profileRepository: ProfileRepository,
) : GalnenorResultUseCase<String>() {

    suspend fun run(content: ByteArray): GalnenorResult<String> = run {
        // The user cache is changed only after this call returns, so it holds the URL the upload
        // produced.
        val uploadedAvatarUrl = profileRepository.uploadAvatar(content)
        // Keep the cached user in sync with the newly uploaded avatar
        galnenorAccount.currentUser?.let { user ->
            galnenorAccount.updateUser(user.copy(avatar = uploadedAvatarUrl))
        }

        // Returned even when no current user is cached.
        uploadedAvatarUrl
    }

}
