/*
 * Implements Dagger's MembersInjector for ChallengesFragment. It holds one Provider, and on each
 * injectMembers call it fetches an AdProvider from it and writes it into the fragment's
 * adProviders field.
 */
package galnenor.challenge.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class ChallengesFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private ChallengesFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new ChallengesFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(ChallengesFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Untyped overload required by the raw interface; a non-ChallengesFragment argument throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ChallengesFragment) instance);
  }

  public static void injectAdProviders(ChallengesFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
