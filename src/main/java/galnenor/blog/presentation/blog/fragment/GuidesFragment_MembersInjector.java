package galnenor.blog.presentation.blog.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

public final class GuidesFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private GuidesFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(an1 adProvidersProvider) {
    return new GuidesFragment_MembersInjector(adProvidersProvider);
  }

  /**
   * Reuses the PostsFragment setter; the AdProvider is fetched again on each call.
   */
  public void injectMembers(GuidesFragment instance) {
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Any argument that is not a GuidesFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((GuidesFragment) instance);
  }
}
