/*
 * Binds the preference-backed AccountRepository, the user-account use case and the UserAccount
 * helper to their interfaces in the singleton component.
 */
package galnenor.account.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.account.data.preferences.AccountRepositoryImpl
import galnenor.account.domain.repository.account.AccountRepository
import galnenor.account.domain.usecase.account.GetUserAccountUseCaseImp
import galnenor.account.domain.util.UserAccountImp
import galnenor.domain.usecase.GetUserAccountUseCase
import galnenor.domain.util.UserAccount

@Module
@InstallIn(SingletonComponent::class)
internal interface UserAccountRepositoryModule {
    /**
     * These bindings carry no scope annotation, so one instance is shared only if an
     * implementation class declares its own scope.
     */
    @Binds
    fun bindLoginRepository(loginRemoteRepository: AccountRepositoryImpl): AccountRepository

    @Binds
    fun bindUserAccountUseCase(getUserAccountUseCaseImp: GetUserAccountUseCaseImp): GetUserAccountUseCase

    @Binds
    fun bindUserAccount(userAccountImp: UserAccountImp): UserAccount
}
