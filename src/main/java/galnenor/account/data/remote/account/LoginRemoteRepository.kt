/*
 * Handles password login, OTP login and OTP requests by passing them to AccountApi and mapping the
 * responses. Both login paths return an AccountModel, and an OTP request returns an
 * OtpRequestModel. No state is kept here, and any exception from the API calls reaches the caller
 * unchanged.
 */
package galnenor.account.data.remote.account

import galnenor.account.data.mapper.mapToAccount
import galnenor.account.data.mapper.mapToOTPModel
import galnenor.account.data.model.OtpRequestTypeDto
import galnenor.account.domain.repository.account.LoginRepository
import galnenor.account.network.AccountApi
import galnenor.domain.model.AccountModel
import galnenor.domain.model.OtpRequestModel

class LoginRemoteRepository(
    private val accountApi: AccountApi
) : LoginRepository {

    override suspend fun login(username: String, password: String, device: Long): AccountModel =
        accountApi.login(username, password, device).mapToAccount()

    override suspend fun loginOtp(contact: String, code: String, deviceId: Long): AccountModel =
        accountApi.loginByOtp(contact, code, deviceId).mapToAccount()

    /**
     * forcedOtp set to true sends the Forced request type; false sends Optional.
     */
    override suspend fun requestOTP(contact: String, forcedOtp: Boolean): OtpRequestModel =
        accountApi.sendOtp(contact, if (forcedOtp) OtpRequestTypeDto.Forced else OtpRequestTypeDto.Optional).mapToOTPModel()

}
