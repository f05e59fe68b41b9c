/*
 * Binds the Talar repository interface to TalarRepositoryImp and routes both the get and set Talar
 * image use cases to TalarImageRepository in the singleton component.
 */
package galnenor.art.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.art.data.TalarImageRepository
import galnenor.art.data.repository.TalarRepositoryImp
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.SetTalarImageUriUseCase

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ArtSingletonRepositoryModule {
    @Binds
    abstract fun bindTalarRepository(artsRepository: TalarRepositoryImp): TalarRepository

    @Singleton
    @Binds
    abstract fun bindGetTalarImageUriUseCase(
        repository: TalarImageRepository
    ): GetTalarImageUseCase

    @Singleton
    @Binds
    abstract fun bindSetTalarImageUriUseCase(
        repository: TalarImageRepository
    ): SetTalarImageUriUseCase
}
