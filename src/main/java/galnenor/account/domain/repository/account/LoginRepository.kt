/*
 * Declares login by password or by one-time code, each returning an AccountModel, and requestOTP,
 * which returns an OtpRequestModel for a contact.
 */
package galnenor.account.domain.repository.account

import galnenor.domain.model.AccountModel
import galnenor.domain.model.OtpRequestModel

interface LoginRepository {
    suspend fun requestOTP(contact: String, forcedOtp: Boolean): OtpRequestModel
    suspend fun loginOtp(contact: String, code: String, deviceId: Long): AccountModel
    suspend fun login(username: String, password: String, device: Long): AccountModel
}
