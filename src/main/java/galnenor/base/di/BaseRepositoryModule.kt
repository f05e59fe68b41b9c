/*
 * Hilt module in the singleton component that binds interfaces to their implementations, so
 * injection points depend only on the interfaces. One implementation serves both the get and set
 * ad-display interfaces, and another serves both halves of the ad provider order. @Binds adds no
 * scope, so whether a getter and its setter share one object depends on scope annotations on the
 * implementation classes.
 */
package galnenor.base.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import galnenor.base.data.repository.InMemoryAdHolderRepository
import galnenor.base.data.repository.InMemoryAdProvidersOrderRepository
import galnenor.base.data.repository.SubscriptionPromotionRepositoryImp
import galnenor.base.domain.usecase.AdHolderRepository
import galnenor.base.domain.usecase.ShouldShowAdUseCase
import galnenor.domain.repository.SubscriptionPromotionRepository
import galnenor.domain.store.GetShouldShowAdUseCase
import galnenor.domain.store.SetShouldShowAdUseCase
import galnenor.domain.usecase.GetOrderedAdProviderServicesUseCase
import galnenor.domain.usecase.SetOrderedAdProviderServicesUseCase

@InstallIn(SingletonComponent::class)
@Module
internal abstract class BaseRepositoryModule {
    @Binds
    abstract fun bindInMemoryAdHolderRepository(useCase: InMemoryAdHolderRepository): AdHolderRepository

    /**
     * The same ShouldShowAdUseCase type backs both this getter and the setter below.
     */
    @Binds
    abstract fun bindGetShouldShowAdUseCase(useCase: ShouldShowAdUseCase): GetShouldShowAdUseCase

    @Binds
    abstract fun bindSetShouldShowAdUseCase(useCase: ShouldShowAdUseCase): SetShouldShowAdUseCase


    @Binds
    abstract fun bindSubscriptionPromotionRepository(useCase: SubscriptionPromotionRepositoryImp): SubscriptionPromotionRepository

    /**
     * InMemoryAdProvidersOrderRepository backs both the set and the get ordered-provider
     * interfaces.
     */
    @Binds
    abstract fun bindSetOrderedAdProviderServicesUseCase(repo: InMemoryAdProvidersOrderRepository): SetOrderedAdProviderServicesUseCase

    @Binds
    abstract fun bindGetOrderedAdProviderServicesUseCase(repo: InMemoryAdProvidersOrderRepository): GetOrderedAdProviderServicesUseCase

}
