/*
 * Supplies ArtsApi by having the injected Retrofit generate its implementation.
 */
package galnenor.art.di

import dagger.Provides
import galnenor.art.data.ArtsApi
import retrofit2.Retrofit

object ArtApiModules {
    @Provides
    fun provideArtApi(retrofit: Retrofit): ArtsApi {
        return retrofit.create(ArtsApi::class.java)
    }
}
