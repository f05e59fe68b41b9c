/*
 * Binds ArtsRepository to ArtRemoteRepository, so anything injecting ArtsRepository receives that
 * implementation.
 */
package galnenor.art.di

import dagger.Binds
import dagger.Module
import galnenor.art.data.ArtRemoteRepository
import galnenor.art.domain.ArtsRepository

@Module(includes = [])
internal abstract class ArtRepositoryModule {
    @Binds
    abstract fun bindArtsRepository(artsRepository: ArtRemoteRepository): ArtsRepository
}
