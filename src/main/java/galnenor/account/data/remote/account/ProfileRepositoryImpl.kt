/*
 * Carries out profile operations by handing each one to the injected AccountApi and converting the
 * reply. Calls that return nothing go through toApiResponse into a VoidResponseModel, while the
 * profile fetch goes through mapToAccount. Avatar upload wraps the raw bytes in a multipart part
 * and returns the reply's profile field. No state is kept beyond the API reference.
 */
package galnenor.account.data.remote.account

import galnenor.account.data.mapper.mapToAccount
import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.account.network.AccountApi
import galnenor.base.data.mapper.toApiResponse
import galnenor.domain.model.AccountModel
import galnenor.domain.model.User
import galnenor.domain.model.VoidResponseModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepositoryImpl(private val accountApi: AccountApi) : ProfileRepository {

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        repeatPassword: String,
    ): VoidResponseModel = accountApi.changePassword(currentPassword, newPassword, repeatPassword)
        .toApiResponse()

    override suspend fun deleteAvatar(): VoidResponseModel =
        accountApi.deleteAvatar().toApiResponse()

    override suspend fun getAccount(): AccountModel = accountApi.getUserprofile().mapToAccount()

    override suspend fun logout(): VoidResponseModel = accountApi.logout().toApiResponse()

    /**
     * Null phone number, email and family are sent as empty strings; username and name are passed
     * unchanged.
     */
    override suspend fun setUserInformation(user: User): VoidResponseModel =
        accountApi.updateProfile(user.username, user.contact.phoneNumber.orEmpty(), user.contact.email.orEmpty(), user.name, user.family.orEmpty())
            .toApiResponse()

    override suspend fun uploadAvatar(content: ByteArray): String {
        // The whole array is used as the body (offset 0, length content.size).
        val body = content.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, content.size)
        // The part is sent under the form field "photo" with the file name "uploadFile".
        val param = MultipartBody.Part.createFormData("photo", "uploadFile", body)
        return accountApi.uploadAvatar(param).profile
    }
}
