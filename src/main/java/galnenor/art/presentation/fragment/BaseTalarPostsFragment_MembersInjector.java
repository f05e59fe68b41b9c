package galnenor.art.presentation.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Sets only adProviders on a BaseTalarPostsFragment. Instances come from create because the
 * constructor is private.
 */
public final class BaseTalarPostsFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private BaseTalarPostsFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new BaseTalarPostsFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(BaseTalarPostsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Casts its argument, so anything other than a BaseTalarPostsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseTalarPostsFragment) instance);
  }

  public static void injectAdProviders(BaseTalarPostsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
