/*
 * Exposes PromotedVitrineProductsRepositoryImp through two use-case interfaces in the app-wide
 * singleton component, one for fetching promoted products and one for dismissing them.
 */
package galnenor.vitrine.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.domain.usecase.GetPromotedVitrineProductsUseCase
import galnenor.domain.usecase.PromotedVitrineDismissedUseCase
import galnenor.vitrine.data.repository.PromotedVitrineProductsRepositoryImp

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SingletonRepositoryModules {
    @Binds
    @Singleton
    abstract fun bindGetPromotedVitrineProductsUseCase(repository: PromotedVitrineProductsRepositoryImp): GetPromotedVitrineProductsUseCase

    @Binds
    @Singleton
    abstract fun bindPromotedVitrineDismissedUseCase(repository: PromotedVitrineProductsRepositoryImp): PromotedVitrineDismissedUseCase
}
