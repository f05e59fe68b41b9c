/*
 * Builds the SplashApi client from Retrofit once per ViewModel, so the Retrofit dependency must
 * come from a binding that ViewModelComponent can reach.
 */
package galnenor.splash.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.splash.data.network.SplashApi
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
object ApiModules {
    @Provides
    @ViewModelScoped
    fun provideService(retrofit: Retrofit): SplashApi = retrofit.create(SplashApi::class.java)
}
