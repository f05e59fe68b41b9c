/*
 * Fills two fields on an AdContainerFragment that already exists rather than constructing one.
 * injectMembers takes a MainAdViewModel.AssistedFactory and an AdProvider from the two stored
 * providers and writes each through its static setter. The setters can also be called directly
 * with values obtained elsewhere.
 */
package galnenor.base.ui.common.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.viewmodel.MainAdViewModel;

public final class AdContainerFragment_MembersInjector implements MembersInjector {
  private final Provider adViewModelAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  private AdContainerFragment_MembersInjector(Provider adViewModelAssistedFactoryProvider,
      Provider adProvidersProvider) {
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
  }

  public static MembersInjector create(Provider adViewModelAssistedFactoryProvider, Provider adProvidersProvider) {
    return new AdContainerFragment_MembersInjector(adViewModelAssistedFactoryProvider, adProvidersProvider);
  }

  /**
   * Both providers are asked again on every call, so reinjecting the same fragment may replace its
   * fields with new objects, depending on the bindings.
   */
  public void injectMembers(AdContainerFragment instance) {
    injectAdViewModelAssistedFactory(instance,
        (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * This overload takes any Object, and an argument that is not an AdContainerFragment throws
   * ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((AdContainerFragment) instance);
  }

  public static void injectAdViewModelAssistedFactory(AdContainerFragment instance,
      MainAdViewModel.AssistedFactory adViewModelAssistedFactory) {
    instance.adViewModelAssistedFactory = adViewModelAssistedFactory;
  }

  /**
   * Assigns the field directly, so adProviders must stay visible from this package.
   */
  public static void injectAdProviders(AdContainerFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
