/*
 * Supplies the VitrineApi service by letting the injected Retrofit instance generate an
 * implementation of that interface.
 */
package galnenor.vitrine.di

import dagger.Module
import dagger.Provides
import galnenor.vitrine.data.api.VitrineApi

import retrofit2.Retrofit

@Module
object ApiModules {
    @Provides
    fun provideBlogService(retrofit: Retrofit): VitrineApi =
        retrofit.create(VitrineApi::class.java)
}
