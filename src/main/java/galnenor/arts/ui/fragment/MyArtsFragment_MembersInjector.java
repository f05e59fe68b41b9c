package galnenor.arts.ui.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;

/**
 * Sets the adProviders field of a MyArtsFragment from the supplied provider.
 */
public final class MyArtsFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private MyArtsFragment_MembersInjector(an1 adProvidersProvider) {
    this.adProvidersProvider = adProvidersProvider;
  }

  public void injectMembers(MyArtsFragment instance) {
    // get() is called on every injection, so each call assigns whatever the provider returns then.
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  public void injectMembers(Object instance) {
    // A non-MyArtsFragment argument throws ClassCastException.
    injectMembers((MyArtsFragment) instance);
  }

  public static v71 create(an1 adProvidersProvider) {
    return new MyArtsFragment_MembersInjector(adProvidersProvider);
  }

  public static void injectAdProviders(MyArtsFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
