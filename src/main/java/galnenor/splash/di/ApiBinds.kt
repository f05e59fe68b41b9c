/*
 * Hilt binds SplashListRepository to RemoteSplashListRepository inside ViewModelComponent, so
 * consumers depend on the interface and not on the network class.
 */
package galnenor.splash.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.splash.data.splash.RemoteSplashListRepository
import galnenor.splash.domain.splash.SplashListRepository

@Module
@InstallIn(ViewModelComponent::class)
abstract class ApiBinds {
    @Binds
    @ViewModelScoped
    abstract fun bindSplashListRepository(repository : RemoteSplashListRepository) : SplashListRepository
}
