/*
 * Declares an input check and registration by mail or by phone, with each registration returning
 * an AccountModel.
 */
package galnenor.account.domain.repository.account

import galnenor.domain.model.AccountModel
import galnenor.domain.model.EmptyResponse

interface SignupRepository {
    /**
     * userId defaults to 0, and overriding implementations inherit this default and cannot
     * redeclare it.
     */
    suspend fun checkUserInput(checkInput: String, data: String, userId: Int = 0): EmptyResponse
    suspend fun registerByMail(
        mail: String,
        username: String,
        password: String,
        repeatPassword: String,
        referral: String? = null,
        device: Long = 0
    ): AccountModel
    /**
     * Takes the same arguments as registerByMail but with a phone number, where referral defaults
     * to null and device to 0.
     */
    suspend fun registerByPhone(
        phone: String,
        username: String,
        password: String,
        repeatPassword: String,
        referral: String? = null,
        device: Long = 0
    ): AccountModel
}
