package galnenor.domain.util

import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/** Gives the app, for a test, an account that is signed in or out, with [user] or none. */
fun setTestAccount(loggedIn: Boolean, user: User? = null) {
    val account = if (user == null) AccountModel() else AccountModel(user)
    setGalnenorAccount(object : UserAccount {
        override val currentAccount = account
        override val currentUser: User? = user
        override val accountFlow = MutableStateFlow(account)
        override fun isLoggedIn() = loggedIn
        override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
        override suspend fun updateUser(user: User) = Unit
        override suspend fun updateAccount(accountModel: AccountModel) = Unit
        override suspend fun resetAccount() = Unit
        override suspend fun updateSessionDevice(id: Long) = Unit
        override suspend fun updateAuthTokens(authTokens: AuthTokens) = Unit
    })
}
