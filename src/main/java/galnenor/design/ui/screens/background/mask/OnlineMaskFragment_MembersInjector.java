/*
 * Sets the fragment's adProviders field to an AdProvider taken from the stored provider.
 * injectMembers does the lookup and cast, and the static injectAdProviders does the plain field
 * assignment.
 */
package galnenor.design.ui.screens.background.mask;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class OnlineMaskFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private OnlineMaskFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new OnlineMaskFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(OnlineMaskFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Raw-interface overload that casts and forwards. It throws ClassCastException for any other
   * type.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnlineMaskFragment) instance);
  }

  public static void injectAdProviders(OnlineMaskFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
