/*
 * Builds NewsFragment instances with the no-argument constructor, then sets their adProviders
 * field through PostsFragment_MembersInjector.injectAdProviders, which accepts any PostsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class NewsFragment_Factory implements Factory {
  private final Provider adProvidersProvider;

  private NewsFragment_Factory(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static NewsFragment_Factory create(Provider adProvidersProvider) {
    return new NewsFragment_Factory(adProvidersProvider);
  }

  public static NewsFragment newInstance() {
    return new NewsFragment();
  }

  @Override
  public NewsFragment get() {
    NewsFragment instance = newInstance();
    // Each get() asks the wrapped Provider for an AdProvider, so whether instances are shared
    // depends on that Provider.
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
