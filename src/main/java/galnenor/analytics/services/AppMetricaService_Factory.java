/*
 * Supplies AppMetricaService for Dagger: get() fetches a ThirdPartyLibraryStatus from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package galnenor.analytics.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.service.ThirdPartyLibraryStatus;

public final class AppMetricaService_Factory implements Factory {
  private final Provider thirdPartyLibraryStatusProvider;

  private AppMetricaService_Factory(Provider thirdPartyLibraryStatusProvider) {
    this.thirdPartyLibraryStatusProvider = thirdPartyLibraryStatusProvider;
  }

  @Override
  public AppMetricaService get() {
    // Nothing is cached here: every get() asks the provider again and builds a new
    // AppMetricaService.
    return newInstance((ThirdPartyLibraryStatus) thirdPartyLibraryStatusProvider.get());
  }

  public static AppMetricaService_Factory create(Provider thirdPartyLibraryStatusProvider) {
    return new AppMetricaService_Factory(thirdPartyLibraryStatusProvider);
  }

  public static AppMetricaService newInstance(ThirdPartyLibraryStatus thirdPartyLibraryStatus) {
    return new AppMetricaService(thirdPartyLibraryStatus);
  }
}
