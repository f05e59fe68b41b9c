package galnenor.design.ui.screens.background.mask;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Injects the AdProvider field into OnlineMaskFragment.
 */
public final class OnlineMaskFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private OnlineMaskFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new OnlineMaskFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(OnlineMaskFragment instance) {
    // The cast fails if the provider yields something other than an AdProvider.
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((OnlineMaskFragment) instance);
  }

  public static void injectAdProviders(OnlineMaskFragment instance, AdProvider adProviders) {
    // Writes the field directly, so the field must stay non-private.
    instance.adProviders = adProviders;
  }
}
