/*
 * Exposes the signed-in user as a stream by mapping the account flow held by the injected
 * UserAccount.
 */
package galnenor.account.domain.usecase.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import galnenor.domain.model.User
import galnenor.domain.usecase.GetUserAccountUseCase
import galnenor.domain.util.UserAccount

internal class GetUserAccountUseCaseImp(
    private val userAccount: UserAccount,
) : GetUserAccountUseCase {
    override fun execute(): Flow<User?> {
        // Each emitted account yields its user, and a null account yields null.
        return userAccount.accountFlow.map { it?.user }
    }
}
