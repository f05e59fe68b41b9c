package galnenor.blog.presentation.blog.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

public final class PostsFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private PostsFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(an1 adProvidersProvider) {
    return new PostsFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(PostsFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Any argument that is not a PostsFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((PostsFragment) instance);
  }

  /**
   * Static so that subclass factories and injectors share it; it overwrites any earlier value and
   * does not check for null.
   */
  public static void injectAdProviders(PostsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
