/*
 * Exposes Api to singleton-scoped injection by having the injected Retrofit generate its
 * implementation.
 */
package galnenor.settings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.settings.data.Api
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiModules {

    @Provides
    fun provideService(retrofit: Retrofit): Api {
        // Unscoped, so each request may build a new proxy.
        return retrofit.create(Api::class.java)
    }
}
