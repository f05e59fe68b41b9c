/*
 * Declares suspending profile operations: fetching the account, uploading avatar bytes for a
 * String result, deleting the avatar, changing the password, updating user data and logging out.
 */
package galnenor.account.domain.repository.account

import galnenor.domain.model.AccountModel
import galnenor.domain.model.User
import galnenor.domain.model.VoidResponseModel

interface ProfileRepository {
    suspend fun getAccount(): AccountModel
    suspend fun uploadAvatar(content: ByteArray): String
    suspend fun deleteAvatar(): VoidResponseModel
    suspend fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String): VoidResponseModel
    suspend fun setUserInformation(user: User): VoidResponseModel
    suspend fun logout(): VoidResponseModel
}
