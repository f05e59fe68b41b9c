/*
 * Reads the current account synchronously; setting or resetting it suspends.
 */
package galnenor.account.domain.repository.account

import galnenor.domain.model.AccountModel

interface AccountRepository {
    fun getAccount(): AccountModel
    suspend fun resetAccount()
    suspend fun setAccount(accountModel: AccountModel)
}
