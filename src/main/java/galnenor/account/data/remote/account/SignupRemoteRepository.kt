/*
 * Carries out signup operations through AccountApi. The availability check keeps only the DTO's
 * isOk flag, wrapped in an EmptyResponse. Both registration methods pass their arguments straight
 * to the API and map the reply with mapToAccount.
 */
package galnenor.account.data.remote.account

import galnenor.account.data.mapper.mapToAccount
import galnenor.account.domain.repository.account.SignupRepository
import galnenor.account.network.AccountApi
import galnenor.base.data.model.EmptyResponseDto
import galnenor.domain.model.AccountModel
import galnenor.domain.model.EmptyResponse

class SignupRemoteRepository (private val accountApi: AccountApi) : SignupRepository{

    override suspend fun checkUserInput(
        checkInput: String,
        data: String,
        userId: Int
    ): EmptyResponse {
        val dto: EmptyResponseDto = accountApi.checkUserInputAvailability(checkInput, data, userId)
        // Only isOk is carried over; any other DTO content is dropped.
        return EmptyResponse(dto.isOk)
    }

    /**
     * A null referral is forwarded as null, not replaced with an empty string.
     */
    override suspend fun registerByMail(
        mail: String,
        username: String,
        password: String,
        repeatPassword: String,
        referral: String?,
        device: Long
    ): AccountModel = accountApi.registerByMail(mail, username, password, repeatPassword, referral, device)
        .mapToAccount()

    override suspend fun registerByPhone(
        phone: String,
        username: String,
        password: String,
        repeatPassword: String,
        referral: String?,
        device: Long
    ): AccountModel = accountApi.registerByPhone(phone, username, password, repeatPassword, referral, device)
        .mapToAccount()
}
