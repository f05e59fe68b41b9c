/*
 * Binds the remote signup, login and subscription repositories to their domain interfaces. Because
 * the module is installed in ViewModelComponent, these bindings can be injected only into
 * ViewModels and their dependencies.
 */
package galnenor.account.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import galnenor.account.data.remote.account.LoginRemoteRepository
import galnenor.account.data.remote.account.SignupRemoteRepository
import galnenor.account.data.remote.account.SubscriptionRemoteRepository
import galnenor.account.domain.repository.account.LoginRepository
import galnenor.account.domain.repository.account.SignupRepository
import galnenor.account.domain.repository.account.SubscriptionRepository

@Module
@InstallIn(ViewModelComponent::class)
internal interface AccountRepositoryModule {

    @Binds
    fun bindSignupRepository(sighupRemoteRepository: SignupRemoteRepository): SignupRepository

    @Binds
    fun bindLoginRepository(loginRemoteRepository: LoginRemoteRepository): LoginRepository

    /**
     * Each binding is unscoped, so every ViewModel gets its own repository instance.
     */
    @Binds
    fun bindSubscriptionRepository(subscriptionRemoteRepository: SubscriptionRemoteRepository): SubscriptionRepository
}
