/*
 * Returns the account straight from the account repository, synchronously and without a result
 * wrapper.
 */
package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.AccountRepository
import galnenor.domain.model.AccountModel

class GetAccountUseCase(private val accountRepository: AccountRepository) {

    fun run(): AccountModel {
        return accountRepository.getAccount()
    }
}
