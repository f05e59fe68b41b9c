/*
 * Mirrors the persisted account in a StateFlow that callers observe and read. Every update method
 * writes through SetAccountUseCase and then emits whatever GetAccountUseCase reads back. Observers
 * therefore see the stored result rather than the argument passed in. Partial updates build on the
 * current flow value.
 */
package galnenor.account.domain.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import galnenor.account.domain.usecase.account.GetAccountUseCase
import galnenor.account.domain.usecase.account.SetAccountUseCase
import galnenor.analytics.services.AnalyticsService
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.util.UserAccount

class UserAccountImp(
    private val getAccountUseCase: GetAccountUseCase,
    private val setAccountUseCase: SetAccountUseCase,
    private val analyticsServices: AnalyticsService,
) : UserAccount {
    /**
     * The initial value is read synchronously when the object is constructed, so the flow is never
     * empty.
     */
    private val userAccount = MutableStateFlow(getAccountUseCase.run())
    override val accountFlow: StateFlow<AccountModel> = userAccount

    override fun isLoggedIn(): Boolean = currentUser != null

    override suspend fun resetAccount() {
        // Passing null clears storage; the flow then holds whatever non-null AccountModel the
        // getter returns after clearing.
        setAccountUseCase.run(null)
        userAccount.emit(getAccountUseCase.run())
    }

    override suspend fun updateAccount(accountModel: AccountModel) {
        setAccountUseCase.run(accountModel)
        userAccount.emit(getAccountUseCase.run())
    }

    override suspend fun updateAuthTokens(authTokens: AuthTokens) {
        setAccountUseCase.run(
            accountFlow.value.copy(authTokens = authTokens)
        )
        userAccount.emit(getAccountUseCase.run())
    }

    override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) {
        // If no user is present, user stays null and the premium account is dropped.
        setAccountUseCase.run(
            accountFlow.value.copy(user = accountFlow.value.user?.copy(premiumAccount = premiumAccount))
        )
        userAccount.emit(getAccountUseCase.run())

    }

    override suspend fun updateSessionDevice(id: Long) {
        // If authTokens is null, the device id is not recorded.
        setAccountUseCase.run(
            accountFlow.value.copy(authTokens = accountFlow.value.authTokens?.copy(deviceId = id))
        )
        userAccount.emit(getAccountUseCase.run())

    }

    override suspend fun updateUser(user: User) {
        setAccountUseCase.run(userAccount.value.copy(user = user))
        // The analytics profile is set only when the stored user is non-null, and before observers
        // receive the new account.
        getAccountUseCase.run().also { newAccount ->
            if (newAccount.user != null) {
                analyticsServices.setUserProfile(newAccount.user!!, newAccount.level)
            }
            userAccount.emit(newAccount)
        }
    }

    override val currentAccount: AccountModel
        get() = accountFlow.value

    override val currentUser: User?
        get() = userAccount.value.user
}
