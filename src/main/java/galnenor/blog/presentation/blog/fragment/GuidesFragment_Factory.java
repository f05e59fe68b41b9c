package galnenor.blog.presentation.blog.fragment;

import ir.tapsell.plus.an1;

import galnenor.base.ui.ads.AdProvider;

/**
 * get() builds the fragment, then sets its adProviders through the PostsFragment setter, because
 * that field is declared on PostsFragment.
 */
public final class GuidesFragment_Factory implements an1 {
  private final an1 adProvidersProvider;

  private GuidesFragment_Factory(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static GuidesFragment_Factory create(an1 adProvidersProvider) {
    return new GuidesFragment_Factory(adProvidersProvider);
  }

  public static GuidesFragment newInstance() {
    return new GuidesFragment();
  }

  @Override
  public GuidesFragment get() {
    GuidesFragment instance = newInstance();
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
