package galnenor.base.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.store.SocialLinksUseCase;

public final class SocialLinkViewModel_Factory implements an1 {
  /**
   * This provider must yield a SocialLinksUseCase, whatever its name says, because get casts it to
   * that type.
   */
  private final an1 socialLinksDataStoreProvider;

  private final an1 analyticsServicesProvider;

  private SocialLinkViewModel_Factory(an1 socialLinksDataStoreProvider,
      an1 analyticsServicesProvider) {
    this.socialLinksDataStoreProvider = socialLinksDataStoreProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  @Override
  public SocialLinkViewModel get() {
    // Both providers are asked on every call, and each get returns a new SocialLinkViewModel.
    return newInstance((SocialLinksUseCase) socialLinksDataStoreProvider.get(), (AnalyticsService) analyticsServicesProvider.get());
  }

  public static SocialLinkViewModel_Factory create(
      an1 socialLinksDataStoreProvider,
      an1 analyticsServicesProvider) {
    return new SocialLinkViewModel_Factory(socialLinksDataStoreProvider, analyticsServicesProvider);
  }

  public static SocialLinkViewModel newInstance(SocialLinksUseCase socialLinksDataStore,
      AnalyticsService analyticsServices) {
    return new SocialLinkViewModel(socialLinksDataStore, analyticsServices);
  }
}
