/*
 * Tells Hilt to meet every ChallengeRepository request with ChallengeRemoteRepository, so callers
 * depend only on the domain interface.
 */
package galnenor.challenge.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.challenge.data.ChallengeRemoteRepository
import galnenor.challenge.domain.ChallengeRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class ChallengeRepositoryModule {
    @Binds
    abstract fun bindChallengeRepository(
        challengeRepository: ChallengeRemoteRepository
    ): ChallengeRepository
}
