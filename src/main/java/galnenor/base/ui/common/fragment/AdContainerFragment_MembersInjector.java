package galnenor.base.ui.common.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.viewmodel.MainAdViewModel;

/**
 * Fills the ad view model factory and the ad providers fields of an existing AdContainerFragment.
 */
public final class AdContainerFragment_MembersInjector implements v71 {
  private final an1 adViewModelAssistedFactoryProvider;

  private final an1 adProvidersProvider;

  private AdContainerFragment_MembersInjector(an1 adViewModelAssistedFactoryProvider,
      an1 adProvidersProvider) {
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
  }

  public static v71 create(an1 adViewModelAssistedFactoryProvider, an1 adProvidersProvider) {
    return new AdContainerFragment_MembersInjector(adViewModelAssistedFactoryProvider, adProvidersProvider);
  }

  /**
   * The view model factory is set before the ad providers, and each provider is queried once per
   * call.
   */
  public void injectMembers(AdContainerFragment instance) {
    injectAdViewModelAssistedFactory(instance,
        (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * This is the untyped entry point, so anything that is not an AdContainerFragment fails the
   * cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((AdContainerFragment) instance);
  }

  public static void injectAdViewModelAssistedFactory(AdContainerFragment instance,
      MainAdViewModel.AssistedFactory adViewModelAssistedFactory) {
    instance.adViewModelAssistedFactory = adViewModelAssistedFactory;
  }

  /**
   * The field takes one AdProvider, whatever its plural name suggests.
   */
  public static void injectAdProviders(AdContainerFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
