/*
 * Root dependency-injection component for the application, built from an ApplicationContextModule.
 * The constructor wires forty memoizing providers, ids 0 to 39, and each field holds the
 * AppSwitchingProvider with its own number. Each provider receives this component, so it can reach
 * sibling bindings. Factory methods such as createAnalyticsService, createAppApi and
 * createProfileRepository build new objects on each call, but pull their shared dependencies from
 * specific cached providers (3, 5, 6 and 9). Child components receive this same instance through
 * retainedComponentBuilder and serviceComponentBuilder, so every binding cached here is shared by
 * all of them.
 */
package ir.tapsell.plus;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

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

public final class ApplicationComponentImpl extends ApplicationComponentBase {
    /**
     * Source of the application Context; read by createAnalyticsService and by child components
     * through their reference to this component.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Same object as this; passed to child builders so they can reach the cached providers.
     */
    public final ApplicationComponentImpl self = this;
    public final Provider lazyProvider0;
    public final Provider lazyProvider1;
    public final Provider lazyProvider10;
    public final Provider lazyProvider11;
    public final Provider lazyProvider12;
    public final Provider lazyProvider13;
    public final Provider lazyProvider14;
    public final Provider lazyProvider15;
    public final Provider lazyProvider16;
    public final Provider lazyProvider17;
    public final Provider lazyProvider18;
    public final Provider lazyProvider19;
    public final Provider lazyProvider2;
    public final Provider lazyProvider20;
    public final Provider lazyProvider21;
    public final Provider lazyProvider22;
    public final Provider lazyProvider23;
    public final Provider lazyProvider24;
    public final Provider lazyProvider25;
    public final Provider lazyProvider26;
    public final Provider lazyProvider27;
    public final Provider lazyProvider28;
    public final Provider lazyProvider29;
    public final Provider lazyProvider3;
    public final Provider lazyProvider30;
    public final Provider lazyProvider31;
    public final Provider lazyProvider32;
    public final Provider lazyProvider33;
    public final Provider lazyProvider34;
    public final Provider lazyProvider35;
    public final Provider lazyProvider36;
    public final Provider lazyProvider37;
    public final Provider lazyProvider38;
    public final Provider lazyProvider39;
    public final Provider lazyProvider4;
    public final Provider lazyProvider5;
    public final Provider lazyProvider6;
    public final Provider lazyProvider7;
    public final Provider lazyProvider8;
    public final Provider lazyProvider9;

    /**
     * DoubleCheck.provider only wraps and does not call get, so no binding is created here. Each
     * binding is built on first use, after all forty fields have been assigned.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The fields are not assigned in numeric order (1 before 0, 4 before 3, 18 before 17 and
        // so on). Each field still gets the provider with its own id.
        this.lazyProvider1 = DoubleCheck.provider(new AppSwitchingProvider(this, 1));
        this.lazyProvider2 = DoubleCheck.provider(new AppSwitchingProvider(this, 2));
        this.lazyProvider0 = DoubleCheck.provider(new AppSwitchingProvider(this, 0));
        this.lazyProvider4 = DoubleCheck.provider(new AppSwitchingProvider(this, 4));
        this.lazyProvider3 = DoubleCheck.provider(new AppSwitchingProvider(this, 3));
        this.lazyProvider6 = DoubleCheck.provider(new AppSwitchingProvider(this, 6));
        this.lazyProvider5 = DoubleCheck.provider(new AppSwitchingProvider(this, 5));
        this.lazyProvider8 = DoubleCheck.provider(new AppSwitchingProvider(this, 8));
        this.lazyProvider7 = DoubleCheck.provider(new AppSwitchingProvider(this, 7));
        this.lazyProvider9 = DoubleCheck.provider(new AppSwitchingProvider(this, 9));
        this.lazyProvider10 = DoubleCheck.provider(new AppSwitchingProvider(this, 10));
        this.lazyProvider11 = DoubleCheck.provider(new AppSwitchingProvider(this, 11));
        this.lazyProvider12 = DoubleCheck.provider(new AppSwitchingProvider(this, 12));
        this.lazyProvider13 = DoubleCheck.provider(new AppSwitchingProvider(this, 13));
        this.lazyProvider14 = DoubleCheck.provider(new AppSwitchingProvider(this, 14));
        this.lazyProvider15 = DoubleCheck.provider(new AppSwitchingProvider(this, 15));
        this.lazyProvider16 = DoubleCheck.provider(new AppSwitchingProvider(this, 16));
        this.lazyProvider18 = DoubleCheck.provider(new AppSwitchingProvider(this, 18));
        this.lazyProvider17 = DoubleCheck.provider(new AppSwitchingProvider(this, 17));
        this.lazyProvider19 = DoubleCheck.provider(new AppSwitchingProvider(this, 19));
        this.lazyProvider20 = DoubleCheck.provider(new AppSwitchingProvider(this, 20));
        this.lazyProvider21 = DoubleCheck.provider(new AppSwitchingProvider(this, 21));
        this.lazyProvider23 = DoubleCheck.provider(new AppSwitchingProvider(this, 23));
        this.lazyProvider22 = DoubleCheck.provider(new AppSwitchingProvider(this, 22));
        this.lazyProvider24 = DoubleCheck.provider(new AppSwitchingProvider(this, 24));
        this.lazyProvider26 = DoubleCheck.provider(new AppSwitchingProvider(this, 26));
        this.lazyProvider25 = DoubleCheck.provider(new AppSwitchingProvider(this, 25));
        this.lazyProvider27 = DoubleCheck.provider(new AppSwitchingProvider(this, 27));
        this.lazyProvider28 = DoubleCheck.provider(new AppSwitchingProvider(this, 28));
        this.lazyProvider29 = DoubleCheck.provider(new AppSwitchingProvider(this, 29));
        this.lazyProvider30 = DoubleCheck.provider(new AppSwitchingProvider(this, 30));
        this.lazyProvider31 = DoubleCheck.provider(new AppSwitchingProvider(this, 31));
        this.lazyProvider32 = DoubleCheck.provider(new AppSwitchingProvider(this, 32));
        this.lazyProvider33 = DoubleCheck.provider(new AppSwitchingProvider(this, 33));
        this.lazyProvider34 = DoubleCheck.provider(new AppSwitchingProvider(this, 34));
        this.lazyProvider35 = DoubleCheck.provider(new AppSwitchingProvider(this, 35));
        this.lazyProvider36 = DoubleCheck.provider(new AppSwitchingProvider(this, 36));
        this.lazyProvider37 = DoubleCheck.provider(new AppSwitchingProvider(this, 37));
        this.lazyProvider38 = DoubleCheck.provider(new AppSwitchingProvider(this, 38));
        this.lazyProvider39 = DoubleCheck.provider(new AppSwitchingProvider(this, 39));
    }

    /**
     * Combines the cached AppMetricaService from provider 3 with a new FirebaseService over the
     * application context and a new SentryService over the cached feature-config use case from
     * provider 5. The module factory decides the final AnalyticsService.
     */
    public final AnalyticsService createAnalyticsService() {
        return AnalyticsServicesModule_ProvideAnalyticsServicesFactory.provideAnalyticsServices((AppMetricaService)this.lazyProvider3.get(), new FirebaseService(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)), new SentryService((GetFeatureConfigsUseCase)this.lazyProvider5.get()));
    }

    public final AppApi createAppApi() {
        // Builds a new API service per call on the single Retrofit instance cached in provider 6;
        // createProfileRepository uses the same Retrofit.
        return ApiModules_ProvideServiceFactory.provideService((Retrofit)this.lazyProvider6.get());
    }

    /**
     * Assembles an IntentNavigator from the cached reset use case (provider 9), a fresh analytics
     * service and the cached feature-config use case (provider 5).
     */
    public final IntentNavigator createResetDesignAdUseCaseBundle() {
        ResetDesignAdPeriodUseCase resetDesignAdPeriodUseCase = (ResetDesignAdPeriodUseCase)this.lazyProvider9.get();
        AnalyticsService analyticsService = this.createAnalyticsService();
        GetFeatureConfigsUseCase getFeatureConfigsUseCase = (GetFeatureConfigsUseCase)this.lazyProvider5.get();
        // Calling getClass on a null reference throws NullPointerException, so these three lines
        // stop construction if any dependency is null.
        resetDesignAdPeriodUseCase.getClass();
        analyticsService.getClass();
        getFeatureConfigsUseCase.getClass();
        return new IntentNavigator(resetDesignAdPeriodUseCase, analyticsService, getFeatureConfigsUseCase);
    }

    public final ProfileRepositoryImpl createProfileRepository() {
        // Each call creates a new repository and a new account service, built on the shared
        // Retrofit instance.
        return new ProfileRepositoryImpl(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.lazyProvider6.get()));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Always an empty immutable set.
        return ImmutableSet.of();
    }

    @Override
    public final void injectSmsBroadcastReceiver(SmsBroadcastReceiver receiver) {
        // Every receiver gets the same use-case instance, because provider 29 is memoized.
        SmsBroadcastReceiver_MembersInjector.injectSetReadOtpIntentUseCase(receiver, (SetReadOtpIntentUseCase)this.lazyProvider29.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The builder's parent is set through its field rather than through a constructor
        // argument.
        ActivityRetainedComponentBuilderImpl retainedComponentBuilder = new ActivityRetainedComponentBuilderImpl();
        retainedComponentBuilder.applicationComponent = this.self;
        return retainedComponentBuilder;
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Service-level components built from this builder share this component's cached bindings.
        return new ServiceComponentBuilderImpl(this.self);
    }
}
