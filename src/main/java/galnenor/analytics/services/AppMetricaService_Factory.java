package galnenor.analytics.services;

import ir.tapsell.plus.an1;

import galnenor.domain.service.ThirdPartyLibraryStatus;

/**
 * Builds an AppMetricaService from a ThirdPartyLibraryStatus provider. Each get() creates a new
 * service, using whatever status the provider returns at that moment.
 */
public final class AppMetricaService_Factory implements an1 {
  private final an1 thirdPartyLibraryStatusProvider;

  private AppMetricaService_Factory(an1 thirdPartyLibraryStatusProvider) {
    this.thirdPartyLibraryStatusProvider = thirdPartyLibraryStatusProvider;
  }

  @Override
  public AppMetricaService get() {
    return newInstance((ThirdPartyLibraryStatus) thirdPartyLibraryStatusProvider.get());
  }

  public static AppMetricaService_Factory create(an1 thirdPartyLibraryStatusProvider) {
    return new AppMetricaService_Factory(thirdPartyLibraryStatusProvider);
  }

  public static AppMetricaService newInstance(ThirdPartyLibraryStatus thirdPartyLibraryStatus) {
    return new AppMetricaService(thirdPartyLibraryStatus);
  }
}
