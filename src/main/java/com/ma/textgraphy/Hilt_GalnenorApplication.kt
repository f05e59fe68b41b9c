package com.ma.textgraphy

import android.os.SystemClock

import androidx.annotation.CallSuper
import androidx.multidex.MultiDexApplication

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.core.performance.TimeSpan

import ir.tapsell.plus.MemoryCacheAdapter
import ir.tapsell.plus.R9
import ir.tapsell.plus.Yu
import ir.tapsell.plus.d2
import ir.tapsell.plus.k7
import ir.tapsell.plus.sn

import galnenor.account.domain.usecase.account.GetProfileUseCase
import galnenor.account.domain.usecase.account.GetUserAccountUseCaseImp
import galnenor.ads.provider.AdiveryAppLibrary
import galnenor.ads.provider.TapsellAppLibrary
import galnenor.base.app.ThirdPartyLibraries
import galnenor.base.app.ThirdPartyLibrary
import galnenor.data.storage.ClearMovingDirectoryUseCase
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.SetIsMovedNewDirectoriesUseCase
import galnenor.data.storage.SetMovingDirectoryProgressUseCase
import galnenor.data.storage.SetMovingDirectoryUseCase
import galnenor.data.storage.SetMovingStartedNewDirectoriesUseCase
import galnenor.data.storage.StorageManager
import galnenor.domain.repository.ConflictingSettingsRepository
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.domain.store.SocialLinksDataStore
import galnenor.domain.usecase.SetOrderedAdProviderServicesUseCase
import galnenor.domain.util.ApplicationSettings
import galnenor.domain.util.SetDeviceInfoUseCase
import galnenor.domain.util.UserAccount
import galnenor.service.data.FeatureConfigsRepository
import galnenor.service.di.ServicesModule_ProvideServicesFactory
import galnenor.service.domain.AppUpdateRepository
import galnenor.service.domain.DeviceAppRepository
import galnenor.service.domain.GetAdProvidersOrderUseCase
import galnenor.service.domain.GetAppUpdateUseCase
import galnenor.service.domain.GetSocialLinksUseCase
import galnenor.service.domain.GetUpdateBadgesUseCase
import galnenor.service.domain.GetUserAuthDeviceUseCase
import galnenor.service.domain.SetIsHighContrastEnabledUseCase
import galnenor.service.domain.SocialLinksRepository
import galnenor.service.domain.UpdateAppDeviceUseCase
import galnenor.service.domain.UpdateBadgeRepository
import galnenor.service.domain.UpdateSessionDeviceUseCase
import galnenor.service.services.AdServiceProvidersOrderService
import galnenor.service.services.AppUpdateService
import galnenor.service.services.CheckSystemConflictsService
import galnenor.service.services.DirectoriesSegmentationService
import galnenor.service.services.FeatureConfigsService
import galnenor.service.services.GetUserService
import galnenor.service.services.MoveSharedFilesService
import galnenor.service.services.SendAppConfigsService
import galnenor.service.services.SocialLinksService
import galnenor.service.services.UpdateBadgesService

/**
 * Base for GalnenorApplication; subclasses get their fields filled during onCreate() rather than
 * through a constructor.
 */
abstract class Hilt_GalnenorApplication : MultiDexApplication(), GeneratedComponentManagerHolder {
    private var injected = false
    /**
     * Built when the object is created, but the component itself is only requested later, in
     * generatedComponent().
     */
    private val componentManager: ApplicationComponentManager = ApplicationComponentManager(MemoryCacheAdapter(this))

    /**
     * Final so every caller reaches the one component held by componentManager; Hilt's
     * ApplicationComponentManager creates it on first request and returns that same one
     * afterwards.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    open fun hiltInternalInject() {
        // The flag is set before any field is assigned, so repeated or nested calls do nothing. If
        // a lookup below throws, injection is not retried.
        if (!this.injected) {
            this.injected = true
            val singletonComponent = generatedComponent() as sn
            // Unchecked cast: this class must only be extended by GalnenorApplication, or the
            // field writes below fail.
            val galnenorApplication = UnsafeCasts.unsafeCast<GalnenorApplication>(this)
            val component = singletonComponent as R9
            galnenorApplication.settings =
                component.e.get() as ApplicationSettings
            galnenorApplication.analyticsServicesProviderImp =
                component.a()
            galnenorApplication.userAccount =
                component.k.get() as UserAccount
            galnenorApplication.navigator =
                component.c()
            // Each service is built here with its use-case wrappers created inline, so every
            // injection constructs new wrapper objects around whatever the component returns.
            galnenorApplication.services = ServicesModule_ProvideServicesFactory.provideServices(
                AdServiceProvidersOrderService(
                    component.m.get() as GetInternetConnectionUseCase,
                    component.n.get() as GetAdProvidersOrderUseCase,
                    component.o.get() as SetOrderedAdProviderServicesUseCase
                ),
                AppUpdateService(
                    GetAppUpdateUseCase(
                        component.p.get() as AppUpdateRepository
                    ),
                    component.m.get() as GetInternetConnectionUseCase,
                    component.q.get() as SetAppUpdateUseCase
                ),
                CheckSystemConflictsService(
                    SetIsHighContrastEnabledUseCase(
                        component.r.get() as ConflictingSettingsRepository
                    ),
                    component.s.get() as GetApplicationStateUseCase
                ),
                DirectoriesSegmentationService(
                    component.u.get() as StorageManager,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.a),
                    component.v.get() as SetIsMovedNewDirectoriesUseCase,
                    component.v.get() as SetMovingDirectoryUseCase,
                    component.v.get() as SetMovingDirectoryProgressUseCase,
                    component.v.get() as SetMovingStartedNewDirectoriesUseCase,
                    component.w.get() as IsMovingDirectoryEnabledUseCase,
                    component.v.get() as ClearMovingDirectoryUseCase,
                    component.t.get() as LocalStorage
                ),
                FeatureConfigsService(
                    component.m.get() as GetInternetConnectionUseCase,
                    component.i.get() as FeatureConfigsRepository
                ),
                GetUserService(
                    GetProfileUseCase(component.d()),
                    component.m.get() as GetInternetConnectionUseCase
                ),
                MoveSharedFilesService(
                    component.u.get() as StorageManager,
                    component.s.get() as GetApplicationStateUseCase,
                    component.t.get() as LocalStorage
                ),
                SendAppConfigsService(
                    component.m.get() as GetInternetConnectionUseCase,
                    UpdateAppDeviceUseCase(
                        component.x.get() as DeviceAppRepository,
                        component.e.get() as SetDeviceInfoUseCase
                    ),
                    component.e.get() as ApplicationSettings,
                    GetUserAuthDeviceUseCase(
                        component.k.get() as UserAccount
                    ),
                    UpdateSessionDeviceUseCase(
                        component.x.get() as DeviceAppRepository,
                        component.k.get() as UserAccount
                    ),
                    GetUserAccountUseCaseImp(
                        component.k.get() as UserAccount
                    )
                ),
                SocialLinksService(
                    GetSocialLinksUseCase(
                        component.z.get() as SocialLinksRepository
                    ),
                    component.A.get() as SocialLinksDataStore
                ),
                UpdateBadgesService(
                    GetUpdateBadgesUseCase(
                        component.C.get() as UpdateBadgeRepository
                    )
                )
            )
            val tapsellAppLibrary = TapsellAppLibrary()
            val appMetricaAppLibrary = component.f.get() as d2
            val adiveryAppLibrary = AdiveryAppLibrary()
            val clarityLibrary = component.D.get() as k7
            val sentryLibrary = component.E.get() as Yu
            // The libraries are handed over in this list order; Tapsell and Adivery are
            // constructed directly, while the others come from the component.
            galnenorApplication.thirdPartyLibraries = ThirdPartyLibraries(
                listOf<ThirdPartyLibrary>(
                    appMetricaAppLibrary,
                    tapsellAppLibrary,
                    adiveryAppLibrary,
                    clarityLibrary,
                    sentryLibrary
                )
            )
            // Uses the same component accessor as the StorageManager passed to the services above.
            galnenorApplication.storageManager = component.u.get() as StorageManager
        }
    }

    final override fun componentManager(): ApplicationComponentManager = this.componentManager

    /**
     * Subclasses must call super.onCreate(), or start timing and injection never run.
     */
    @CallSuper
    open override fun onCreate() {

        // Records the application start for Sentry's app start metrics
        // Read before injection so the recorded start excludes dependency setup.
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = AppStartMetrics.getInstance()
        val applicationOnCreateSpan: TimeSpan = appStartMetrics.applicationOnCreateTimeSpan
        // Zero means no start was recorded yet; an earlier value is kept rather than overwritten.
        if (applicationOnCreateSpan.hasNotStarted()) {
            applicationOnCreateSpan.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }
        // Fields are filled before super.onCreate(), so the subclass can use them as soon as its
        // own call to super returns.
        hiltInternalInject()

        super.onCreate()
        // Called only after injection and super.onCreate() have completed, so both happen before
        // this point.
        AppStartMetrics.onApplicationPostCreate(this)

    }
}
