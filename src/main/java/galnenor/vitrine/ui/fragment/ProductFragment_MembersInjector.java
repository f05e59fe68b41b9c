/*
 * Fills ProductFragment's injected fields from four Dagger providers. create builds the injector,
 * and injectMembers then pulls a value from each provider in a fixed order. The main ad view-model
 * factory and the ad providers go through AdContainerFragment_MembersInjector's static helpers.
 * The video-ad view-model factory and the video-ad contract factory are written by this class's
 * own static methods.
 */
package galnenor.vitrine.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.AdContainerFragment_MembersInjector;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.VideoAdViewModel;

public final class ProductFragment_MembersInjector implements MembersInjector {
  /**
   * The providers are held untyped, and each value is cast to its target type at the point of use
   * in injectMembers.
   */
  private final Provider adViewModelAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  private final Provider viewModelAssistedFactoryProvider;

  private final Provider videoAdContractAssistedFactoryProvider;

  private ProductFragment_MembersInjector(Provider adViewModelAssistedFactoryProvider, Provider adProvidersProvider,
                                          Provider viewModelAssistedFactoryProvider, Provider videoAdContractAssistedFactoryProvider) {
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.videoAdContractAssistedFactoryProvider = videoAdContractAssistedFactoryProvider;
  }

  /**
   * The only way to get an instance, since the constructor is private. Arguments must come in the
   * same order as the fields they feed.
   */
  public static MembersInjector create(Provider adViewModelAssistedFactoryProvider, Provider adProvidersProvider,
                           Provider viewModelAssistedFactoryProvider, Provider videoAdContractAssistedFactoryProvider) {
    return new ProductFragment_MembersInjector(adViewModelAssistedFactoryProvider, adProvidersProvider,
        viewModelAssistedFactoryProvider, videoAdContractAssistedFactoryProvider);
  }

  /**
   * Static: it writes the field directly with no injector instance, and injectMembers reuses it.
   */
  public static void injectVideoAdContractAssistedFactory(ProductFragment instance,
      VideoAdContractAssistedFactory videoAdContractAssistedFactory) {
    instance.videoAdContractAssistedFactory = videoAdContractAssistedFactory;
  }

  /**
   * Assigns the video-ad view-model factory field in the same direct way.
   */
  public static void injectViewModelAssistedFactory(ProductFragment instance,
      VideoAdViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  /**
   * Bridge for the untyped MembersInjector interface. A non-ProductFragment argument throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProductFragment) instance);
  }

  /**
   * Calls get() on every provider at each injection, so whether fragments share the same objects
   * depends on how each provider is scoped.
   */
  public void injectMembers(ProductFragment instance) {
    AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(instance, (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    AdContainerFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
  }
}
