/*
 * Gathers the injected background services into one GalnenorServices aggregate that can be started
 * and stopped as a unit. Hilt builds each service through its own injection. Because
 * GalnenorServices takes a List<GalnenorService>, BaseGalnenorService must be a subtype of
 * GalnenorService.
 */
package galnenor.service.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import galnenor.service.domain.GalnenorServices
import galnenor.service.services.AdServiceProvidersOrderService
import galnenor.service.services.AppUpdateService
import galnenor.service.services.BaseGalnenorService
import galnenor.service.services.CheckSystemConflictsService
import galnenor.service.services.DirectoriesSegmentationService
import galnenor.service.services.FeatureConfigsService
import galnenor.service.services.GetUserService
import galnenor.service.services.MoveSharedFilesService
import galnenor.service.services.SendAppConfigsService
import galnenor.service.services.SocialLinksService
import galnenor.service.services.UpdateBadgesService

/**
 * provideServices is unscoped, so every injection of GalnenorServices gets a new list and wrapper.
 * Calling stop on a different instance than init reaches the same service objects only if those
 * service classes are scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object ServicesModule {

    /**
     * List order is the order GalnenorServices runs init and stop. A new service needs both a
     * parameter here and an entry in the list.
     */
    @Provides
    fun provideServices(
        adServiceProvidersOrderService: AdServiceProvidersOrderService,
        appUpdateService: AppUpdateService,
        checkSystemConflictsService: CheckSystemConflictsService,
        directoriesSegmentationService: DirectoriesSegmentationService,
        featureConfigsService: FeatureConfigsService,
        getUserService: GetUserService,
        moveSharedFilesService: MoveSharedFilesService,
        sendAppConfigsService: SendAppConfigsService,
        socialLinksService: SocialLinksService,
        updateBadgesService: UpdateBadgesService
    ): GalnenorServices = GalnenorServices(
        listOf<BaseGalnenorService>(
            adServiceProvidersOrderService,
            appUpdateService,
            checkSystemConflictsService,
            directoriesSegmentationService,
            featureConfigsService,
            getUserService,
            moveSharedFilesService,
            sendAppConfigsService,
            socialLinksService,
            updateBadgesService
        )
    )
}
