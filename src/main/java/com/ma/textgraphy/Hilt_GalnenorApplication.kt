/*
 * Builds the application's dependency graph at startup, fills the application's fields from it,
 * and records startup timing for Sentry. onCreate marks the start of the application-create span,
 * then calls hiltInternalInject, then the superclass onCreate, and finally notifies
 * AppStartMetrics. hiltInternalInject reads singletons from the ApplicationComponentImpl held by
 * componentManager and builds each service with new use-case objects around them. It also collects
 * five libraries into one ThirdPartyLibraries. Two pieces of state are shared: the injected flag,
 * which limits injection to one run per instance, and componentManager, which creates the
 * component only when it is first requested.
 */
package com.ma.textgraphy

import android.os.SystemClock

import androidx.annotation.CallSuper
import androidx.multidex.MultiDexApplication

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.core.performance.TimeSpan

import ir.tapsell.plus.AppLibraryInitializer
import ir.tapsell.plus.AppMetricaLibrary
import ir.tapsell.plus.ApplicationComponentBase
import ir.tapsell.plus.ApplicationComponentImpl
import ir.tapsell.plus.FeatureConfigsInitializer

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
    /**
     * The flag is set to true before any field is written. If a cast throws partway through
     * injection, a later call still skips the whole block, and some fields stay unset.
     */
    private var injected = false
    /**
     * The lambda runs only when the manager first needs the component, after construction has
     * finished, so capturing this is fine. ApplicationContextModule(this) makes this application
     * the Context that the graph provides.
     */
    private val componentManager: ApplicationComponentManager = ApplicationComponentManager { ApplicationComponentImpl(ApplicationContextModule(this)) }

    /**
     * Marked final so subclasses cannot replace the component. Each call delegates to the same
     * manager.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Runs from onCreate before super.onCreate(). Any code that reads the injected fields earlier
     * will find them unset.
     */
    open fun hiltInternalInject() {
        if (!this.injected) {
            this.injected = true
            // If the component is not an ApplicationComponentBase, this cast throws
            // ClassCastException before any field is assigned.
            val singletonComponent = generatedComponent() as ApplicationComponentBase
            // Unchecked cast: this class must only be extended by GalnenorApplication, or the
            // field writes below fail.
            val galnenorApplication = UnsafeCasts.unsafeCast<GalnenorApplication>(this)
            // Casts the same object down to reach its numbered providers and its create… factory
            // methods, which the base type does not expose.
            val component = singletonComponent as ApplicationComponentImpl
            galnenorApplication.settings =
                component.lazyProvider0.get() as ApplicationSettings
            galnenorApplication.analyticsServicesProviderImp =
                component.createAnalyticsService()
            galnenorApplication.userAccount =
                component.lazyProvider7.get() as UserAccount
            galnenorApplication.navigator =
                component.createResetDesignAdUseCaseBundle()
            // Several providers are read more than once. lazyProvider10 feeds five services.
            // lazyProvider19 is cast to five different use-case types, so its value must implement
            // all five or a ClassCastException is thrown. lazyProvider0 is cast to both
            // ApplicationSettings and SetDeviceInfoUseCase. The wrapping use cases, such as
            // GetAppUpdateUseCase and GetProfileUseCase, are new instances on every injection.
            galnenorApplication.services = ServicesModule_ProvideServicesFactory.provideServices(
                AdServiceProvidersOrderService(
                    component.lazyProvider10.get() as GetInternetConnectionUseCase,
                    component.lazyProvider11.get() as GetAdProvidersOrderUseCase,
                    component.lazyProvider12.get() as SetOrderedAdProviderServicesUseCase
                ),
                AppUpdateService(
                    GetAppUpdateUseCase(
                        component.lazyProvider13.get() as AppUpdateRepository
                    ),
                    component.lazyProvider10.get() as GetInternetConnectionUseCase,
                    component.lazyProvider14.get() as SetAppUpdateUseCase
                ),
                CheckSystemConflictsService(
                    SetIsHighContrastEnabledUseCase(
                        component.lazyProvider15.get() as ConflictingSettingsRepository
                    ),
                    component.lazyProvider16.get() as GetApplicationStateUseCase
                ),
                DirectoriesSegmentationService(
                    component.lazyProvider17.get() as StorageManager,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    component.lazyProvider19.get() as SetIsMovedNewDirectoriesUseCase,
                    component.lazyProvider19.get() as SetMovingDirectoryUseCase,
                    component.lazyProvider19.get() as SetMovingDirectoryProgressUseCase,
                    component.lazyProvider19.get() as SetMovingStartedNewDirectoriesUseCase,
                    component.lazyProvider20.get() as IsMovingDirectoryEnabledUseCase,
                    component.lazyProvider19.get() as ClearMovingDirectoryUseCase,
                    component.lazyProvider18.get() as LocalStorage
                ),
                FeatureConfigsService(
                    component.lazyProvider10.get() as GetInternetConnectionUseCase,
                    component.lazyProvider5.get() as FeatureConfigsRepository
                ),
                GetUserService(
                    GetProfileUseCase(component.createProfileRepository()),
                    component.lazyProvider10.get() as GetInternetConnectionUseCase
                ),
                MoveSharedFilesService(
                    component.lazyProvider17.get() as StorageManager,
                    component.lazyProvider16.get() as GetApplicationStateUseCase,
                    component.lazyProvider18.get() as LocalStorage
                ),
                SendAppConfigsService(
                    component.lazyProvider10.get() as GetInternetConnectionUseCase,
                    UpdateAppDeviceUseCase(
                        component.lazyProvider21.get() as DeviceAppRepository,
                        component.lazyProvider0.get() as SetDeviceInfoUseCase
                    ),
                    component.lazyProvider0.get() as ApplicationSettings,
                    GetUserAuthDeviceUseCase(
                        component.lazyProvider7.get() as UserAccount
                    ),
                    UpdateSessionDeviceUseCase(
                        component.lazyProvider21.get() as DeviceAppRepository,
                        component.lazyProvider7.get() as UserAccount
                    ),
                    GetUserAccountUseCaseImp(
                        component.lazyProvider7.get() as UserAccount
                    )
                ),
                SocialLinksService(
                    GetSocialLinksUseCase(
                        component.lazyProvider22.get() as SocialLinksRepository
                    ),
                    component.lazyProvider24.get() as SocialLinksDataStore
                ),
                UpdateBadgesService(
                    GetUpdateBadgesUseCase(
                        component.lazyProvider25.get() as UpdateBadgeRepository
                    )
                )
            )
            // These two libraries are constructed directly. The other three come from component
            // providers, so their dependencies are resolved by the graph.
            val tapsellAppLibrary = TapsellAppLibrary()
            val appMetricaAppLibrary = component.lazyProvider4.get() as AppMetricaLibrary
            val adiveryAppLibrary = AdiveryAppLibrary()
            val clarityLibrary = component.lazyProvider27.get() as AppLibraryInitializer
            val sentryLibrary = component.lazyProvider28.get() as FeatureConfigsInitializer
            // The list keeps the order given here, with appMetricaAppLibrary first and
            // sentryLibrary last. Any code that walks thirdPartyLibraries sees them in this order.
            galnenorApplication.thirdPartyLibraries = ThirdPartyLibraries(
                listOf<ThirdPartyLibrary>(
                    appMetricaAppLibrary,
                    tapsellAppLibrary,
                    adiveryAppLibrary,
                    clarityLibrary,
                    sentryLibrary
                )
            )
            // Reads from the same provider (lazyProvider17) that supplied StorageManager to
            // DirectoriesSegmentationService and MoveSharedFilesService above.
            galnenorApplication.storageManager = component.lazyProvider17.get() as StorageManager
        }
    }

    /**
     * Supplies the manager that generatedComponent() delegates to. It always returns the instance
     * created when this object was constructed.
     */
    final override fun componentManager(): ApplicationComponentManager = this.componentManager

    /**
     * A subclass that overrides onCreate without calling super skips injection, the startup span
     * and the post-create notification.
     */
    @CallSuper
    open override fun onCreate() {

        // Records the application start for Sentry's app start metrics
        // Read before injection so the recorded start excludes dependency setup.
        val uptimeMillis = SystemClock.uptimeMillis()
        // AppStartMetrics is a process-wide singleton, so other code may already have started this
        // span.
        val appStartMetrics = AppStartMetrics.getInstance()
        val applicationOnCreateSpan: TimeSpan = appStartMetrics.applicationOnCreateTimeSpan
        // The start is recorded only if no one has set it yet. Otherwise the earlier timestamp
        // stays, and the lifecycle callbacks are not registered a second time.
        if (applicationOnCreateSpan.hasNotStarted()) {
            applicationOnCreateSpan.setStartedAt(uptimeMillis)
            // Registers with this application so that AppStartMetrics can observe later lifecycle
            // events.
            appStartMetrics.registerLifecycleCallbacks(this)
        }
        // Injection runs before super.onCreate(), so a subclass's onCreate body, which runs after
        // its super call returns, sees every field already assigned.
        hiltInternalInject()

        super.onCreate()
        // Called after super.onCreate(), so the time spent on injection and the superclass create
        // falls after the start recorded above.
        AppStartMetrics.onApplicationPostCreate(this)

    }
}
