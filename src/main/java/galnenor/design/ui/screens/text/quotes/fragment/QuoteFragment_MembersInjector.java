package galnenor.design.ui.screens.text.quotes.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Fetches one AdProvider per injectMembers call and stores it in adProviders.
 */
public final class QuoteFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private QuoteFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(
      an1 adProvidersProvider) {
    return new QuoteFragment_MembersInjector(adProvidersProvider);
  }

  public void injectMembers(QuoteFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * Untyped overload; any argument other than a QuoteFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((QuoteFragment) instance);
  }

  public static void injectAdProviders(QuoteFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
