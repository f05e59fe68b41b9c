/*
 * Binds each repository, data-store and use-case interface to one concrete class for the singleton
 * component, so consumers inject only the interface. @Binds needs each implementation to be
 * constructor-injectable. Three in-memory classes are each bound to two interfaces.
 */
package galnenor.service.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.domain.store.SocialLinksDataStore
import galnenor.domain.store.SocialLinksUseCase
import galnenor.domain.store.UpdateBadgeUseCase
import galnenor.domain.store.UpdatesBadgeDataStore
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.service.data.FeatureConfigsRepository
import galnenor.service.data.InMemorySetAppUpdateRepository
import galnenor.service.data.InMemorySocialLinksDataStore
import galnenor.service.data.InMemoryUpdateBadgeDataStore
import galnenor.service.data.RemoteAdProvidersRepository
import galnenor.service.data.RemoteAppUpdateRepository
import galnenor.service.data.RemoteDeviceAppRepository
import galnenor.service.data.RemoteSocialLinksRepository
import galnenor.service.data.RemoteUpdateBadgeRepository
import galnenor.service.domain.AppUpdateRepository
import galnenor.service.domain.DeviceAppRepository
import galnenor.service.domain.GetAdProvidersOrderUseCase
import galnenor.service.domain.SocialLinksRepository
import galnenor.service.domain.UpdateBadgeRepository

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindDeviceInfoRepository(repository: RemoteDeviceAppRepository): DeviceAppRepository

    @Binds
    abstract fun bindSocialRepository(repository: RemoteSocialLinksRepository): SocialLinksRepository

    @Binds
    abstract fun bindAppUpdateUseCase(repository: InMemorySetAppUpdateRepository): AppUpdateUseCase

    @Binds
    abstract fun bindSetAppUpdateUseCase(repository: InMemorySetAppUpdateRepository): SetAppUpdateUseCase

    /**
     * InMemoryUpdateBadgeDataStore backs both UpdateBadgeUseCase and UpdatesBadgeDataStore.
     * Sharing one instance again depends on the class's own scope.
     */
    @Binds
    abstract fun bindUpdateBadgeUseCase(repository: InMemoryUpdateBadgeDataStore): UpdateBadgeUseCase

    @Binds
    abstract fun bindUpdateBadgeRepository(repository: InMemoryUpdateBadgeDataStore): UpdatesBadgeDataStore

    /**
     * This binds a different interface, UpdateBadgeRepository, to the remote class, not the
     * in-memory store bound just above despite the similar names.
     */
    @Binds
    abstract fun bindBadgeRepository(repository: RemoteUpdateBadgeRepository): UpdateBadgeRepository

    @Binds
    abstract fun bindAppUpdateRepository(repository: RemoteAppUpdateRepository): AppUpdateRepository

    /**
     * InMemorySocialLinksDataStore is bound twice, here and to SocialLinksUseCase below. Both see
     * the same links only if the class is scoped.
     */
    @Binds
    abstract fun bindSocialLinksRepository(repository: InMemorySocialLinksDataStore): SocialLinksDataStore

    @Binds
    abstract fun bindSocialLinksUseCase(repository: InMemorySocialLinksDataStore): SocialLinksUseCase

    /**
     * These two bindings let repository classes stand in directly for use-case interfaces, so no
     * separate use-case class wraps them.
     */
    @Binds
    abstract fun bindGetAdProvidersOrderUseCase(repository: RemoteAdProvidersRepository): GetAdProvidersOrderUseCase

    @Binds
    abstract fun bindGetFeatureConfigsUseCase(repository: FeatureConfigsRepository): GetFeatureConfigsUseCase
}
