/*
 * Provides one Retrofit-generated TalarApi per singleton component instead of creating one on each
 * injection.
 */
package galnenor.art.di

import dagger.Provides
import javax.inject.Singleton
import galnenor.art.data.api.TalarApi
import retrofit2.Retrofit

object ArtSingletonApiModule {

    @Singleton
    @Provides
    fun provideTalarApi(retrofit: Retrofit): TalarApi {
        return retrofit.create(TalarApi::class.java)
    }
}
