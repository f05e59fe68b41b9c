package galnenor.art.presentation.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Sets only adProviders on a BaseArtsFragment. Instances come from create because the constructor
 * is private.
 */
public final class BaseArtsFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private BaseArtsFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new BaseArtsFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(BaseArtsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Casts its argument, so anything other than a BaseArtsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseArtsFragment) instance);
  }

  public static void injectAdProviders(BaseArtsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
