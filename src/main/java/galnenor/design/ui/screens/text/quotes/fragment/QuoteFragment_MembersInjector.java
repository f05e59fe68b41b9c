/*
 * Fills QuoteFragment's adProviders field after the fragment exists. injectMembers takes an
 * AdProvider from the stored provider and passes it to the static injectAdProviders, which assigns
 * the field. The Object overload casts first, so passing any other type throws ClassCastException.
 */
package galnenor.design.ui.screens.text.quotes.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;

public final class QuoteFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private QuoteFragment_MembersInjector(Provider adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(
      Provider adProvidersProvider) {
    return new QuoteFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(QuoteFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((QuoteFragment) instance);
  }

  public static void injectAdProviders(QuoteFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
