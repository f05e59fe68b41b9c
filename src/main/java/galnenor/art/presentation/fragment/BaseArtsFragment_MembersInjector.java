/*
 * Dagger members injector that sets the single adProviders field of a BaseArtsFragment from a
 * Provider stored by create.
 */
package galnenor.art.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class BaseArtsFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private BaseArtsFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new BaseArtsFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * Calls get() on each injection, so each fragment receives whatever the Provider returns at that
   * moment, cast to AdProvider.
   */
  public void injectMembers(BaseArtsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Raw-type entry point; an argument that is not a BaseArtsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseArtsFragment) instance);
  }

  public static void injectAdProviders(BaseArtsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
