package galnenor.blog.presentation.blog.fragment;

import ir.tapsell.plus.an1;

import galnenor.base.ui.ads.AdProvider;

/**
 * get() builds the fragment, then sets its adProviders through the PostsFragment setter, because
 * that field is declared on PostsFragment.
 */
public final class NewsFragment_Factory implements an1 {
  private final an1 adProvidersProvider;

  private NewsFragment_Factory(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static NewsFragment_Factory create(an1 adProvidersProvider) {
    return new NewsFragment_Factory(adProvidersProvider);
  }

  public static NewsFragment newInstance() {
    return new NewsFragment();
  }

  @Override
  public NewsFragment get() {
    NewsFragment instance = newInstance();
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
