package galnenor.blog.presentation.blog.fragment;

import ir.tapsell.plus.an1;

import galnenor.base.ui.ads.AdProvider;

/**
 * get() builds the fragment, then sets its adProviders through the PostsFragment setter, because
 * that field is declared on PostsFragment.
 */
public final class TutorialsFragment_Factory implements an1 {
  private final an1 adProvidersProvider;

  private TutorialsFragment_Factory(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static TutorialsFragment_Factory create(an1 adProvidersProvider) {
    return new TutorialsFragment_Factory(adProvidersProvider);
  }

  public static TutorialsFragment newInstance() {
    return new TutorialsFragment();
  }

  @Override
  public TutorialsFragment get() {
    TutorialsFragment instance = newInstance();
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
