package galnenor.art.presentation.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Sets only adProviders on a BaseTalarUserPageFragment. Instances come from create because the
 * constructor is private.
 */
public final class BaseTalarUserPageFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private BaseTalarUserPageFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new BaseTalarUserPageFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(BaseTalarUserPageFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Casts its argument, so anything other than a BaseTalarUserPageFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseTalarUserPageFragment) instance);
  }

  public static void injectAdProviders(BaseTalarUserPageFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
