/*
 * Maps each account emission to authTokens?.deviceId, which is null when authTokens is null, then
 * drops consecutive repeats. For example, ids 5, 5, null, 7 reach collectors as 5, null, 7.
 */
package galnenor.service.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import galnenor.domain.util.UserAccount

class GetUserAuthDeviceUseCase(
    private val getUserAccount: UserAccount,
) {
    fun execute(): Flow<Long?> = getUserAccount.accountFlow.transformLatest {
        emitAll(
            flowOf(
                it.authTokens?.deviceId
            )
        )
    }.distinctUntilChanged()
}
