/*
 * Creates GuidesFragment instances and fills their ad provider field through the static setter in
 * PostsFragment_MembersInjector, which accepts any PostsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class GuidesFragment_Factory implements Factory {
  private final Provider adProvidersProvider;

  private GuidesFragment_Factory(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static GuidesFragment_Factory create(Provider adProvidersProvider) {
    return new GuidesFragment_Factory(adProvidersProvider);
  }

  public static GuidesFragment newInstance() {
    return new GuidesFragment();
  }

  @Override
  public GuidesFragment get() {
    // The AdProvider is fetched from the wrapped Provider on every get(), after the fragment is
    // constructed.
    GuidesFragment instance = newInstance();
    PostsFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    return instance;
  }
}
