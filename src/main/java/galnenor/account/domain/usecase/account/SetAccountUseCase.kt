/*
 * Writes the given account to AccountRepository. A null account resets the stored account instead.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.AccountRepository
import galnenor.domain.model.AccountModel

class SetAccountUseCase(private val accountRepository: AccountRepository) {
    suspend fun run(accountModel: AccountModel?) {
        if (accountModel != null) {
            accountRepository.setAccount(accountModel)
        } else {
            accountRepository.resetAccount()
        }
    }
}
