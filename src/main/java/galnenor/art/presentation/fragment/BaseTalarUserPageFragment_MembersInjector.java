/*
 * Dagger members injector that assigns the adProviders field of a BaseTalarUserPageFragment, using
 * a Provider supplied once through create.
 */
package galnenor.art.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class BaseTalarUserPageFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private BaseTalarUserPageFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new BaseTalarUserPageFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * Every injection calls get() afresh and casts the result to AdProvider, so a Provider bound to
   * another type fails here.
   */
  public void injectMembers(BaseTalarUserPageFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Generic overload demanded by the raw interface; it casts to BaseTalarUserPageFragment and
   * delegates to the typed method.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseTalarUserPageFragment) instance);
  }

  public static void injectAdProviders(BaseTalarUserPageFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
