package ir.tapsell.plus;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Set;

import galnenor.account.data.remote.account.ProfileRepositoryImpl;
import galnenor.account.di.ApiModules_ProvideAccountServiceFactory;
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;
import galnenor.account.presentation.register.service.SmsBroadcastReceiver;
import galnenor.account.presentation.register.service.SmsBroadcastReceiver_MembersInjector;
import galnenor.analytics.di.AnalyticsServicesModule_ProvideAnalyticsServicesFactory;
import galnenor.analytics.services.AnalyticsService;
import galnenor.analytics.services.AppMetricaService;
import galnenor.analytics.services.FirebaseService;
import galnenor.analytics.services.SentryService;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;
import galnenor.domain.usecase.ResetDesignAdPeriodUseCase;
import galnenor.service.data.AppApi;
import galnenor.service.di.ApiModules_ProvideServiceFactory;

import retrofit2.Retrofit;

/**
 * Application-level component holding 40 providers, lazyProvider0 to lazyProvider39. Each provider
 * is built with the id that matches its field number, so a field always reads the binding of that
 * id.
 */
public final class ApplicationComponentImpl extends ApplicationComponentBase {
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationComponentImpl self = this;
    public final ObjectProvider lazyProvider0;
    public final ObjectProvider lazyProvider1;
    public final ObjectProvider lazyProvider10;
    public final ObjectProvider lazyProvider11;
    public final ObjectProvider lazyProvider12;
    public final ObjectProvider lazyProvider13;
    public final ObjectProvider lazyProvider14;
    public final ObjectProvider lazyProvider15;
    public final ObjectProvider lazyProvider16;
    public final ObjectProvider lazyProvider17;
    public final ObjectProvider lazyProvider18;
    public final ObjectProvider lazyProvider19;
    public final ObjectProvider lazyProvider2;
    public final ObjectProvider lazyProvider20;
    public final ObjectProvider lazyProvider21;
    public final ObjectProvider lazyProvider22;
    public final ObjectProvider lazyProvider23;
    public final ObjectProvider lazyProvider24;
    public final ObjectProvider lazyProvider25;
    public final ObjectProvider lazyProvider26;
    public final ObjectProvider lazyProvider27;
    public final ObjectProvider lazyProvider28;
    public final ObjectProvider lazyProvider29;
    public final ObjectProvider lazyProvider3;
    public final ObjectProvider lazyProvider30;
    public final ObjectProvider lazyProvider31;
    public final ObjectProvider lazyProvider32;
    public final ObjectProvider lazyProvider33;
    public final ObjectProvider lazyProvider34;
    public final ObjectProvider lazyProvider35;
    public final ObjectProvider lazyProvider36;
    public final ObjectProvider lazyProvider37;
    public final ObjectProvider lazyProvider38;
    public final ObjectProvider lazyProvider39;
    public final ObjectProvider lazyProvider4;
    public final ObjectProvider lazyProvider5;
    public final ObjectProvider lazyProvider6;
    public final ObjectProvider lazyProvider7;
    public final ObjectProvider lazyProvider8;
    public final ObjectProvider lazyProvider9;

    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Providers are created in a fixed order that is not numeric: 1, 2, 0, 4, 3, 6, 5 and so
        // on. Each one receives this before the constructor finishes. Any provider read during
        // construction sees null in the fields not yet assigned.
        ObjectProvider lazyProvider = CoroutineScopeFactory.createProvider(this, 1);
        this.lazyProvider1 = lazyProvider;
        // Ids 2, 11, 13, 21, 22, 25 and 34 are wrapped with ScopedProvider2.scopeOf around an
        // AppSwitchingProvider. All other ids come from CoroutineScopeFactory.createProvider.
        this.lazyProvider2 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 2));
        this.lazyProvider0 = CoroutineScopeFactory.createProvider(this, 0);
        this.lazyProvider4 = CoroutineScopeFactory.createProvider(this, 4);
        this.lazyProvider3 = CoroutineScopeFactory.createProvider(this, 3);
        this.lazyProvider6 = CoroutineScopeFactory.createProvider(this, 6);
        this.lazyProvider5 = CoroutineScopeFactory.createProvider(this, 5);
        this.lazyProvider8 = CoroutineScopeFactory.createProvider(this, 8);
        this.lazyProvider7 = CoroutineScopeFactory.createProvider(this, 7);
        this.lazyProvider9 = CoroutineScopeFactory.createProvider(this, 9);
        this.lazyProvider10 = CoroutineScopeFactory.createProvider(this, 10);
        this.lazyProvider11 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 11));
        this.lazyProvider12 = CoroutineScopeFactory.createProvider(this, 12);
        this.lazyProvider13 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 13));
        this.lazyProvider14 = CoroutineScopeFactory.createProvider(this, 14);
        this.lazyProvider15 = CoroutineScopeFactory.createProvider(this, 15);
        this.lazyProvider16 = CoroutineScopeFactory.createProvider(this, 16);
        this.lazyProvider18 = CoroutineScopeFactory.createProvider(this, 18);
        this.lazyProvider17 = CoroutineScopeFactory.createProvider(this, 17);
        this.lazyProvider19 = CoroutineScopeFactory.createProvider(this, 19);
        this.lazyProvider20 = CoroutineScopeFactory.createProvider(this, 20);
        this.lazyProvider21 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 21));
        this.lazyProvider23 = CoroutineScopeFactory.createProvider(this, 23);
        this.lazyProvider22 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 22));
        this.lazyProvider24 = CoroutineScopeFactory.createProvider(this, 24);
        this.lazyProvider26 = CoroutineScopeFactory.createProvider(this, 26);
        this.lazyProvider25 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 25));
        this.lazyProvider27 = CoroutineScopeFactory.createProvider(this, 27);
        this.lazyProvider28 = CoroutineScopeFactory.createProvider(this, 28);
        this.lazyProvider29 = CoroutineScopeFactory.createProvider(this, 29);
        this.lazyProvider30 = CoroutineScopeFactory.createProvider(this, 30);
        this.lazyProvider31 = CoroutineScopeFactory.createProvider(this, 31);
        this.lazyProvider32 = CoroutineScopeFactory.createProvider(this, 32);
        this.lazyProvider33 = CoroutineScopeFactory.createProvider(this, 33);
        this.lazyProvider34 = ScopedProvider2.scopeOf(new AppSwitchingProvider(this, 34));
        this.lazyProvider35 = CoroutineScopeFactory.createProvider(this, 35);
        this.lazyProvider36 = CoroutineScopeFactory.createProvider(this, 36);
        this.lazyProvider37 = CoroutineScopeFactory.createProvider(this, 37);
        this.lazyProvider38 = CoroutineScopeFactory.createProvider(this, 38);
        this.lazyProvider39 = CoroutineScopeFactory.createProvider(this, 39);
    }

    /**
     * Builds a new service on every call. It combines the AppMetrica binding with id 3, a new
     * FirebaseService on the application context, and a new SentryService over the feature configs
     * from id 5.
     */
    public final AnalyticsService createAnalyticsService() {
        return AnalyticsServicesModule_ProvideAnalyticsServicesFactory.provideAnalyticsServices((AppMetricaService)this.lazyProvider3.get(), new FirebaseService(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)), new SentryService((GetFeatureConfigsUseCase)this.lazyProvider5.get()));
    }

    /**
     * Builds the API from the Retrofit binding with id 6. createProfileRepository uses the same
     * binding.
     */
    public final AppApi createAppApi() {
        return ApiModules_ProvideServiceFactory.provideService((Retrofit)this.lazyProvider6.get());
    }

    /**
     * Returns an IntentNavigator built from the reset use case, a new analytics service and the
     * feature configs.
     */
    public final IntentNavigator createResetDesignAdUseCaseBundle() {
        ResetDesignAdPeriodUseCase resetDesignAdPeriodUseCase = (ResetDesignAdPeriodUseCase)this.lazyProvider9.get();
        AnalyticsService analyticsService = this.createAnalyticsService();
        GetFeatureConfigsUseCase getFeatureConfigsUseCase = (GetFeatureConfigsUseCase)this.lazyProvider5.get();
        // Each getClass() call throws NullPointerException on a null dependency before
        // IntentNavigator is constructed.
        resetDesignAdPeriodUseCase.getClass();
        analyticsService.getClass();
        getFeatureConfigsUseCase.getClass();
        return new IntentNavigator(resetDesignAdPeriodUseCase, analyticsService, getFeatureConfigsUseCase);
    }

    public final ProfileRepositoryImpl createProfileRepository() {
        return new ProfileRepositoryImpl(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.lazyProvider6.get()));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Always returns an empty set.
        return ImmutableSet.of();
    }

    @Override
    public final void injectSmsBroadcastReceiver(SmsBroadcastReceiver receiver) {
        // Sets the OTP intent use case from binding 29 on the receiver's field.
        SmsBroadcastReceiver_MembersInjector.injectSetReadOtpIntentUseCase(receiver, (SetReadOtpIntentUseCase)this.lazyProvider29.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder that holds this component.
        SdkInstanceProvider sdkInstanceProvider = new SdkInstanceProvider();
        sdkInstanceProvider.applicationComponent = this.self;
        return sdkInstanceProvider;
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new io.sentry.internal.debugmeta.c(this.self);
    }
}
