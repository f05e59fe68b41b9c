/*
 * Builds the combined AnalyticsService for Dagger's graph. get() takes one AppMetricaService, one
 * FirebaseService and one SentryService from the three stored providers. It passes them to the
 * static provideAnalyticsServices, which delegates to AnalyticsServicesModule.INSTANCE and rejects
 * a null result. Since the constructor is private, create() is the way to obtain the factory.
 */
package galnenor.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.analytics.services.AppMetricaService;
import galnenor.analytics.services.FirebaseService;
import galnenor.analytics.services.SentryService;

public final class AnalyticsServicesModule_ProvideAnalyticsServicesFactory implements Factory {
  /**
   * Providers are held raw and cast at each get(), so each must yield the type its field names; a
   * mismatch shows up as ClassCastException only when get() runs.
   */
  private final Provider appMetricaServiceProvider;

  private final Provider firebaseServiceProvider;

  private final Provider sentryServiceProvider;

  private AnalyticsServicesModule_ProvideAnalyticsServicesFactory(
      Provider appMetricaServiceProvider, Provider firebaseServiceProvider,
      Provider sentryServiceProvider) {
    this.appMetricaServiceProvider = appMetricaServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.sentryServiceProvider = sentryServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsServices((AppMetricaService) appMetricaServiceProvider.get(), (FirebaseService) firebaseServiceProvider.get(), (SentryService) sentryServiceProvider.get());
  }

  public static AnalyticsServicesModule_ProvideAnalyticsServicesFactory create(
      Provider appMetricaServiceProvider, Provider firebaseServiceProvider,
      Provider sentryServiceProvider) {
    return new AnalyticsServicesModule_ProvideAnalyticsServicesFactory(appMetricaServiceProvider, firebaseServiceProvider, sentryServiceProvider);
  }

  public static AnalyticsService provideAnalyticsServices(AppMetricaService appMetricaService,
      FirebaseService firebaseService, SentryService sentryService) {
    AnalyticsService analyticsService = AnalyticsServicesModule.INSTANCE.provideAnalyticsServices(appMetricaService, firebaseService, sentryService);
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null AnalyticsService.
    Preconditions.checkNotNullFromProvides(analyticsService);
    return analyticsService;
  }
}
