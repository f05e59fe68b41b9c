/*
 * Supplies an OnlineTextureFragment with its AdProvider. injectMembers pulls one value from the
 * provider passed to create and writes it straight into the fragment's adProviders field.
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class OnlineTextureFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private OnlineTextureFragment_MembersInjector(
      Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public void injectMembers(OnlineTextureFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Untyped entry point required by MembersInjector. Passing anything other than an
   * OnlineTextureFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnlineTextureFragment) instance);
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new OnlineTextureFragment_MembersInjector(adProvidersProvider);
  }

  public static void injectAdProviders(OnlineTextureFragment instance, AdProvider adProviders) {
    // The field is assigned directly, so it must stay visible within this package. Each injection
    // overwrites any earlier value.
    instance.adProviders = adProviders;
  }
}
