/*
 * Binds four domain repository interfaces to their gallery, palette, quote and fonts-like
 * implementations in the singleton component. Each interface therefore resolves to one instance
 * for the application's lifetime. Dagger uses only these signatures to generate the delegation,
 * and the methods are never invoked directly.
 */
package galnenor.design.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.design.data.palette.repository.PaletteDatabaseRepository
import galnenor.design.data.quote.QuoteRepositoryImp
import galnenor.design.data.repository.FontsLikeDatabaseRepository
import galnenor.design.data.repository.RemoteOnlineGalleryRepository
import galnenor.design.domain.palette.PaletteRepository
import galnenor.design.domain.quote.QuoteRepository
import galnenor.design.domain.repository.FontsLikeRepository
import galnenor.design.domain.repository.OnlineGalleryRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModules {

    /**
     * bindPostRepository serves OnlineGalleryRepository, and only the parameter and return types
     * take part in resolution, not the method name.
     */
    @Singleton
    @Binds
    abstract fun bindPostRepository(repository: RemoteOnlineGalleryRepository): OnlineGalleryRepository

    @Singleton
    @Binds
    abstract fun bindPaletteRepository(repository: PaletteDatabaseRepository): PaletteRepository

    @Singleton
    @Binds
    abstract fun bindQuoteRepository(repository: QuoteRepositoryImp): QuoteRepository

    @Singleton
    @Binds
    abstract fun bindFontsLikeRepository(repository: FontsLikeDatabaseRepository): FontsLikeRepository
}
