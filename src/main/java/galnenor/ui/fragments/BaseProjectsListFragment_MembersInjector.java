package galnenor.ui.fragments;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

public final class BaseProjectsListFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private BaseProjectsListFragment_MembersInjector(
      an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public void injectMembers(BaseProjectsListFragment instance) {
    // The provider is queried once per call; its result must be an AdProvider.
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseProjectsListFragment) instance);
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new BaseProjectsListFragment_MembersInjector(adProvidersProvider);
  }

  public static void injectAdProviders(BaseProjectsListFragment instance, AdProvider adProviders) {
    // Assigns the field directly, so it must not be private.
    instance.adProviders = adProviders;
  }
}
