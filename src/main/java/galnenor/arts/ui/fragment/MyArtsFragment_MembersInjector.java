/*
 * Members injector that sets MyArtsFragment's adProviders field. It asks its provider for a new
 * value on every injectMembers call.
 */
package galnenor.arts.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class MyArtsFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private MyArtsFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public void injectMembers(MyArtsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Untyped MembersInjector entry point. It casts to MyArtsFragment, so any other type throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyArtsFragment) instance);
  }

  public static MembersInjector create(Provider adProvidersProvider) {
    return new MyArtsFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * Static, so the field can be assigned directly without an injector instance.
   */
  public static void injectAdProviders(MyArtsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
