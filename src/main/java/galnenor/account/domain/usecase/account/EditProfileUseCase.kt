/*
 * Builds an updated copy of the cached current user from the given fields and sends it to the
 * profile repository. It then stores that user in the cached account and returns the repository's
 * response.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.domain.model.VoidResponseModel
import galnenor.domain.util.galnenorAccount

class EditProfileUseCase(private val profileRepository: ProfileRepository) :
    GalnenorResultUseCase<VoidResponseModel>() {

    suspend fun run(
        username: String,
        phone: String?,
        mail: String?,
        firstname: String,
        lastname: String?
    ): GalnenorResult<VoidResponseModel> {
        return run {
            // With no cached user the block throws before any request is sent.
            val user = galnenorAccount.currentUser ?: throw Exception("user is null")
            val updatedUser = user.copy(
                username = username,
                name = firstname,
                family = lastname,
                contact = user.contact.copy(phone, mail)
            )
            val result = profileRepository.setUserInformation(updatedUser)
            val accountModel = galnenorAccount.currentAccount
            // This runs only after setUserInformation returns, so a throw there leaves the cached
            // account unchanged.
            galnenorAccount.updateAccount(accountModel.copy(user = updatedUser))
            result
        }
    }
}
