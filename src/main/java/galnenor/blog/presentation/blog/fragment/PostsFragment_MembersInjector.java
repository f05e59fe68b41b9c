/*
 * Sets the adProviders field on a PostsFragment from a wrapped Provider. The static
 * injectAdProviders is the only place that field is assigned in these files, and the Guides, News
 * and Tutorials injectors and factories call it too.
 */
package galnenor.blog.presentation.blog.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class PostsFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private PostsFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(Provider adProvidersProvider) {
    return new PostsFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(PostsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((PostsFragment) instance);
  }

  /**
   * Assigns the value directly, with no null check.
   */
  public static void injectAdProviders(PostsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
