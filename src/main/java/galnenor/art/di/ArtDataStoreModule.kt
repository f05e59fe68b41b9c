/*
 * Binds the set and get use-case interfaces for art and for Talar art to two in-memory
 * repositories. Writers and readers of each kind of art are therefore served by one repository
 * type.
 */
package galnenor.art.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.art.data.InMemoryArtRepository
import galnenor.art.data.repository.InMemoryTalarArtRepository
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.SetArtUseCase
import galnenor.art.domain.SetTalarArtUseCase

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ArtDataStoreModule {
    @Binds @Singleton
    abstract fun bindArtUseCase(artRepository: InMemoryArtRepository): SetArtUseCase

    @Binds
    abstract fun bindArtUpdateUseCase(artRepository: InMemoryArtRepository): GetArtUpdateUseCase

    @Binds @Singleton
    abstract fun bindTalarArtUseCase(artRepository: InMemoryTalarArtRepository): SetTalarArtUseCase

    @Binds
    abstract fun bindTalarArtUpdateUseCase(artRepository: InMemoryTalarArtRepository): GetTalarArtUpdateUseCase
}
