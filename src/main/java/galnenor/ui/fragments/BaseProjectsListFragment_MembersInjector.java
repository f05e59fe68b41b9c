/*
 * Dagger members injector for BaseProjectsListFragment. It fills the fragment's single adProviders
 * field from a stored provider, which is asked again on every injectMembers call.
 */
package galnenor.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class BaseProjectsListFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private BaseProjectsListFragment_MembersInjector(
      Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public void injectMembers(BaseProjectsListFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Untyped MembersInjector entry point; any other object type fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseProjectsListFragment) instance);
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new BaseProjectsListFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible within this package.
   */
  public static void injectAdProviders(BaseProjectsListFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
