/*
 * Supplies ChallengeApi to Hilt's singleton component by having the injected Retrofit instance
 * generate the interface implementation.
 */
package galnenor.challenge.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.challenge.data.ChallengeApi
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ChallengeApiModules {
    @Provides
    fun provideChallengeApi(retrofit: Retrofit): ChallengeApi = retrofit.create(ChallengeApi::class.java)
}
