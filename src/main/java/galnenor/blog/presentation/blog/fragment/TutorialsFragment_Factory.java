/*
 * Makes TutorialsFragment instances and injects their ad provider through
 * PostsFragment_MembersInjector.injectAdProviders, which takes any PostsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class TutorialsFragment_Factory implements Factory {
  private final Provider adProvidersProvider;

  private TutorialsFragment_Factory(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static TutorialsFragment_Factory create(Provider adProvidersProvider) {
    return new TutorialsFragment_Factory(adProvidersProvider);
  }

  public static TutorialsFragment newInstance() {
    return new TutorialsFragment();
  }

  @Override
  public TutorialsFragment get() {
    // The fragment is built first, and the AdProvider is read from the wrapped Provider
    // afterwards, once per get() call.
    TutorialsFragment instance = newInstance();
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
