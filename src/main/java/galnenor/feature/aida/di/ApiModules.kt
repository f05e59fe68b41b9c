/*
 * Provides the AidaApi interface, built by Retrofit's create() from the injected Retrofit
 * instance.
 */
package galnenor.feature.aida.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.feature.aida.data.AidaApi

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModules {

    @Provides
    @Singleton
    fun provideAidaApi(retrofit: Retrofit): AidaApi {
        return retrofit.create(AidaApi::class.java)
    }
}
