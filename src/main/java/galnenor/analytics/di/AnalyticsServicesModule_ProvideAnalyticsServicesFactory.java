package galnenor.analytics.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.analytics.services.AnalyticsService;
import galnenor.analytics.services.AppMetricaService;
import galnenor.analytics.services.FirebaseService;
import galnenor.analytics.services.SentryService;

/**
 * Builds the combined AnalyticsService from three service providers. Nothing is cached here, so
 * every get() resolves all three providers again and asks the module for a fresh result.
 */
public final class AnalyticsServicesModule_ProvideAnalyticsServicesFactory implements an1 {
  private final an1 appMetricaServiceProvider;

  private final an1 firebaseServiceProvider;

  private final an1 sentryServiceProvider;

  private AnalyticsServicesModule_ProvideAnalyticsServicesFactory(
      an1 appMetricaServiceProvider, an1 firebaseServiceProvider,
      an1 sentryServiceProvider) {
    this.appMetricaServiceProvider = appMetricaServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.sentryServiceProvider = sentryServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    // Each cast assumes its provider yields exactly the named service type. A mismatch fails here
    // with ClassCastException, before the module is called.
    return provideAnalyticsServices((AppMetricaService) appMetricaServiceProvider.get(), (FirebaseService) firebaseServiceProvider.get(), (SentryService) sentryServiceProvider.get());
  }

  public static AnalyticsServicesModule_ProvideAnalyticsServicesFactory create(
      an1 appMetricaServiceProvider, an1 firebaseServiceProvider,
      an1 sentryServiceProvider) {
    return new AnalyticsServicesModule_ProvideAnalyticsServicesFactory(appMetricaServiceProvider, firebaseServiceProvider, sentryServiceProvider);
  }

  /**
   * This static path lets callers that already hold the three services skip the providers
   * entirely.
   */
  public static AnalyticsService provideAnalyticsServices(AppMetricaService appMetricaService,
      FirebaseService firebaseService, SentryService sentryService) {
    AnalyticsService analyticsService = AnalyticsServicesModule.INSTANCE.provideAnalyticsServices(appMetricaService, firebaseService, sentryService);
    cr2.v(analyticsService);
    return analyticsService;
  }
}
