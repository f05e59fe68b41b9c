/*
 * Dagger members injector that fills the adProviders field of a BaseTalarPostsFragment from one
 * Provider, which create passes to the private constructor.
 */
package galnenor.art.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class BaseTalarPostsFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private BaseTalarPostsFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new BaseTalarPostsFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * The Provider is queried again on every call rather than once at construction, and the result
   * is cast to AdProvider before assignment.
   */
  public void injectMembers(BaseTalarPostsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Satisfies the raw MembersInjector signature by casting to BaseTalarPostsFragment, which throws
   * for any other type.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseTalarPostsFragment) instance);
  }

  public static void injectAdProviders(BaseTalarPostsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
