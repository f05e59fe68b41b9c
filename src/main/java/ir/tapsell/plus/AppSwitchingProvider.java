package ir.tapsell.plus;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import galnenor.account.data.preferences.AccountRepositoryImpl;
import galnenor.account.di.AccountModule_ProvideUserPrefFactory;
import galnenor.account.di.AuthModule_ProvidesAuthenticatorFactory;
import galnenor.account.domain.repository.account.OtpCodeRepository_Factory;
import galnenor.account.domain.repository.account.ReadOtpIntentRepository_Factory;
import galnenor.account.domain.usecase.account.GetAccountUseCase;
import galnenor.account.domain.usecase.account.SetAccountUseCase;
import galnenor.account.domain.util.UserAccountImp_Factory;
import galnenor.analytics.services.AppMetricaService_Factory;
import galnenor.art.data.TalarImageRepository_Factory;
import galnenor.art.data.repository.TalarRepositoryImp_Factory;
import galnenor.art.di.ArtSingletonApiModule_ProvideTalarApiFactory;
import galnenor.base.data.repository.InMemoryAdHolderRepository_Factory;
import galnenor.base.data.repository.InMemoryAdProvidersOrderRepository_Factory;
import galnenor.base.data.repository.SubscriptionPromotionRepositoryImp_Factory;
import galnenor.domain.storage.LocalStorage;
import galnenor.base.di.BaseDiModule_ProvideGalnenorPrefFactory;
import galnenor.base.domain.usecase.ShouldShowAdUseCase_Factory;
import galnenor.data.storage.StorageManager;
import galnenor.design.data.repository.InMemoryPeriodicAdsRepository_Factory;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.InternetConnectionStore;
import galnenor.domain.store.UpdatesBadgeDataStore;
import galnenor.domain.service.ThirdPartyLibraryStatus;
import galnenor.domain.util.GetAppVersionUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;
import galnenor.feature.aida.di.ApiModules_ProvideAidaApiFactory;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository_Factory;
import galnenor.network.di.InterceptorModule;
import galnenor.network.di.RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory;
import galnenor.network.di.RetrofitModule_ProvideOkHttpInterceptorFactory;
import galnenor.network.di.RetrofitModule_ProvidesConverterFactoryFactory;
import galnenor.network.di.RetrofitModule_ProvidesOkHttpClientFactory;
import galnenor.network.di.RetrofitModule_ProvidesRetrofitBuilderFactory;
import galnenor.network.di.RetrofitModule_ProvidesRetrofitFactory;
import galnenor.network.di.RetrofitModule_SentryInterceptorFactory;
import galnenor.service.data.FeatureConfigsRepository_Factory;
import galnenor.service.data.InMemorySetAppUpdateRepository_Factory;
import galnenor.service.data.InMemorySocialLinksDataStore_Factory;
import galnenor.service.data.InMemoryUpdateBadgeDataStore_Factory;
import galnenor.service.data.RemoteAdProvidersRepository_Factory;
import galnenor.service.data.RemoteAppUpdateRepository_Factory;
import galnenor.service.data.RemoteDeviceAppRepository_Factory;
import galnenor.service.data.RemoteSocialLinksRepository_Factory;
import galnenor.service.data.RemoteUpdateBadgeRepository_Factory;
import galnenor.service.di.ApiModules_ProvideUserPrefFactory;
import galnenor.settings.Settings_Factory;
import galnenor.domain.repository.ConflictingSettingsRepository;
import galnenor.settings.data.ConflictingSettingsRepositoryImp_Factory;
import galnenor.settings.data.InMemoryBackupEndedRepository_Factory;
import galnenor.settings.data.InMemoryMovingDirectoryEnabledRepository_Factory;
import galnenor.settings.di.SingletonModules_ProvideSettingsPrefFactory;
import galnenor.splash.presentation.state.SplashApiSharedState_Factory;
import galnenor.storage.data.MoveNewDirectoryRepository_Factory;
import galnenor.storage.manager.GalnenorStorageManager_Factory;
import galnenor.vitrine.data.repository.PromotedVitrineProductsRepositoryImp_Factory;
import galnenor.vitrine.di.SingleApiModules;

import retrofit2.Retrofit;

/**
 * The singleton component's switching provider: get() builds the binding whose id
 * ApplicationComponentImpl gave it. Dependencies are read from the component when get() runs.
 */
public final class AppSwitchingProvider implements Provider {
    public final ApplicationComponentImpl applicationComponent;
    public final int id;

    public AppSwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        ApplicationComponentImpl component = this.applicationComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        switch (this.id) {
            case 0:
                return Settings_Factory.newInstance((LocalStorage) component.lazyProvider1.get(), context, (GetAppVersionUseCase) component.lazyProvider2.get());
            case 1:
                return SingletonModules_ProvideSettingsPrefFactory.provideSettingsPref(context, MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer());
            case 2:
                return new AppVersionProvider();
            case 3:
                return AppMetricaService_Factory.newInstance((ThirdPartyLibraryStatus) component.lazyProvider4.get());
            case 4:
                return new AppMetricaLibrary(context);
            case 5:
                return FeatureConfigsRepository_Factory.newInstance(component.createAppApi());
            case 6:
                return RetrofitModule_ProvidesRetrofitFactory.providesRetrofit(RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory.provideCoroutineCallAdapterFactory(), RetrofitModule_ProvidesRetrofitBuilderFactory.providesRetrofitBuilder(RetrofitModule_ProvidesOkHttpClientFactory.providesOkHttpClient(RetrofitModule_ProvideOkHttpInterceptorFactory.provideOkHttpInterceptor(), InterceptorModule.INSTANCE.provideLoggingInterceptor(), InterceptorModule.INSTANCE.provideChuckerInterceptor(), AuthModule_ProvidesAuthenticatorFactory.providesAuthenticator(), RetrofitModule_SentryInterceptorFactory.sentryInterceptor()), RetrofitModule_ProvidesConverterFactoryFactory.providesConverterFactory(MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer())));
            case 7:
                return UserAccountImp_Factory.newInstance(new GetAccountUseCase(new AccountRepositoryImpl((LocalStorage) component.lazyProvider8.get())), new SetAccountUseCase(new AccountRepositoryImpl((LocalStorage) component.lazyProvider8.get())), component.createAnalyticsService());
            case 8:
                return AccountModule_ProvideUserPrefFactory.provideUserPref(context, MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer());
            case 9:
                return InMemoryPeriodicAdsRepository_Factory.newInstance();
            case 10:
                return new InternetConnectionStore();
            case 11:
                return RemoteAdProvidersRepository_Factory.newInstance(component.createAppApi());
            case 12:
                return InMemoryAdProvidersOrderRepository_Factory.newInstance();
            case 13:
                return RemoteAppUpdateRepository_Factory.newInstance(component.createAppApi());
            case 14:
                return InMemorySetAppUpdateRepository_Factory.newInstance();
            case 15:
                return ConflictingSettingsRepositoryImp_Factory.newInstance();
            case 16:
                return new ApplicationStateStore();
            case 17:
                return GalnenorStorageManager_Factory.newInstance(context, (LocalStorage) component.lazyProvider18.get());
            case 18:
                return BaseDiModule_ProvideGalnenorPrefFactory.provideGalnenorPref(context, MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer());
            case 19:
                return MoveNewDirectoryRepository_Factory.newInstance();
            case 20:
                return InMemoryMovingDirectoryEnabledRepository_Factory.newInstance((LocalStorage) component.lazyProvider18.get(), (ConflictingSettingsRepository) component.lazyProvider15.get(), component.createAnalyticsService(), (StorageManager) component.lazyProvider17.get());
            case 21:
                return RemoteDeviceAppRepository_Factory.newInstance(component.createAppApi(), context);
            case 22:
                return RemoteSocialLinksRepository_Factory.newInstance(component.createAppApi(), (LocalStorage) component.lazyProvider23.get(), (GetInternetConnectionUseCase) component.lazyProvider10.get());
            case 23:
                return ApiModules_ProvideUserPrefFactory.provideUserPref(context, MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer());
            case 24:
                return InMemorySocialLinksDataStore_Factory.newInstance();
            case 25:
                return RemoteUpdateBadgeRepository_Factory.newInstance(component.createAppApi(), (LocalStorage) component.lazyProvider18.get(), (UpdatesBadgeDataStore) component.lazyProvider26.get(), (GetInternetConnectionUseCase) component.lazyProvider10.get());
            case 26:
                return InMemoryUpdateBadgeDataStore_Factory.newInstance((LocalStorage) component.lazyProvider18.get());
            case 27:
                return new AppLibraryInitializer(context, (GetFeatureConfigsUseCase) component.lazyProvider5.get());
            case 28:
                return new FeatureConfigsInitializer((GetFeatureConfigsUseCase) component.lazyProvider5.get());
            case 29:
                return ReadOtpIntentRepository_Factory.newInstance();
            case 30:
                return ShouldShowAdUseCase_Factory.newInstance();
            case 31:
                return PromotedVitrineProductsRepositoryImp_Factory.newInstance(SingleApiModules.INSTANCE.provideService((Retrofit) component.lazyProvider6.get()));
            case 32:
                return InMemoryAdHolderRepository_Factory.newInstance();
            case 33:
                return AidaRequirementsRepository_Factory.newInstance(ApiModules_ProvideAidaApiFactory.provideAidaApi((Retrofit) component.lazyProvider6.get()), context);
            case 34:
                return SubscriptionPromotionRepositoryImp_Factory.newInstance((LocalStorage) component.lazyProvider18.get(), (GetFeatureConfigsUseCase) component.lazyProvider5.get());
            case 35:
                return TalarImageRepository_Factory.newInstance();
            case 36:
                return InMemoryBackupEndedRepository_Factory.newInstance();
            case 37:
                return TalarRepositoryImp_Factory.newInstance(ArtSingletonApiModule_ProvideTalarApiFactory.provideTalarApi((Retrofit) component.lazyProvider6.get()));
            case 38:
                return OtpCodeRepository_Factory.newInstance();
            case 39:
                return SplashApiSharedState_Factory.newInstance();
            default:
                throw new AssertionError(this.id);
        }
    }
}
