/*
 * Describes the user account through synchronous reads of currentAccount and a nullable
 * currentUser alongside accountFlow, plus a non-suspending login check. Suspending calls update
 * premium status, the user, the whole account, the session device id and auth tokens, or reset the
 * account.
 */
package galnenor.domain.util

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User

/**
 * accountFlow is a StateFlow, so its latest account is readable at any time.
 */
interface UserAccount {
    val currentAccount: AccountModel
    val currentUser: User?
    val accountFlow: StateFlow<AccountModel>
    fun isLoggedIn(): Boolean
    suspend fun updatePremiumAccount(premiumAccount: PremiumAccount)
    suspend fun updateUser(user: User)
    suspend fun updateAccount(accountModel: AccountModel)
    suspend fun resetAccount()
    suspend fun updateSessionDevice(id: Long)
    suspend fun updateAuthTokens(authTokens: AuthTokens)
}
