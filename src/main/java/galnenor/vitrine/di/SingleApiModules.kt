/*
 * Supplies the PromotedVitrineApi service from the injected Retrofit; the provider is unscoped, so
 * each injection calls create again and gets a new proxy.
 */
package galnenor.vitrine.di

import dagger.Module
import dagger.Provides
import galnenor.vitrine.data.api.PromotedVitrineApi

import retrofit2.Retrofit

@Module
object SingleApiModules {
    @Provides
    fun provideService(retrofit: Retrofit): PromotedVitrineApi =
        retrofit.create(PromotedVitrineApi::class.java)
}
