/*
 * Builds SocialLinkViewModel objects from a SocialLinksUseCase and an AnalyticsService. get
 * fetches both from their providers and hands them to newInstance, which calls the constructor.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.store.SocialLinksUseCase;

public final class SocialLinkViewModel_Factory implements Factory {
  /**
   * Supplies the SocialLinksUseCase that get passes as the socialLinksDataStore argument.
   */
  private final Provider socialLinksDataStoreProvider;

  private final Provider analyticsServicesProvider;

  private SocialLinkViewModel_Factory(Provider socialLinksDataStoreProvider,
      Provider analyticsServicesProvider) {
    this.socialLinksDataStoreProvider = socialLinksDataStoreProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  @Override
  public SocialLinkViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever instances the
    // bindings yield at that moment.
    return newInstance((SocialLinksUseCase) socialLinksDataStoreProvider.get(), (AnalyticsService) analyticsServicesProvider.get());
  }

  public static SocialLinkViewModel_Factory create(
      Provider socialLinksDataStoreProvider,
      Provider analyticsServicesProvider) {
    return new SocialLinkViewModel_Factory(socialLinksDataStoreProvider, analyticsServicesProvider);
  }

  public static SocialLinkViewModel newInstance(SocialLinksUseCase socialLinksDataStore,
      AnalyticsService analyticsServices) {
    return new SocialLinkViewModel(socialLinksDataStore, analyticsServices);
  }
}
