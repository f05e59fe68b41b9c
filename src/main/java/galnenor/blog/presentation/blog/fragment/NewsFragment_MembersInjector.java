/*
 * Fills the adProviders field of an already built NewsFragment, delegating the assignment to
 * PostsFragment_MembersInjector and reading the provider anew on each injection.
 */
package galnenor.blog.presentation.blog.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class NewsFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private NewsFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(Provider adProvidersProvider) {
    return new NewsFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(NewsFragment instance) {
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Casts the untyped argument, so passing anything but a NewsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NewsFragment) instance);
  }
}
