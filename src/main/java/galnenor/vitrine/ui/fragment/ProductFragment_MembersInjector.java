package galnenor.vitrine.ui.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.AdContainerFragment_MembersInjector;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.VideoAdViewModel;

/**
 * Sets the injected fields of a ProductFragment from four sources held for the injector's whole
 * lifetime.
 */
public final class ProductFragment_MembersInjector implements v71 {
  private final an1 adViewModelAssistedFactoryProvider;

  private final an1 adProvidersProvider;

  private final an1 viewModelAssistedFactoryProvider;

  private final an1 videoAdContractAssistedFactoryProvider;

  private ProductFragment_MembersInjector(an1 adViewModelAssistedFactoryProvider, an1 adProvidersProvider,
                                          an1 viewModelAssistedFactoryProvider, an1 videoAdContractAssistedFactoryProvider) {
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.videoAdContractAssistedFactoryProvider = videoAdContractAssistedFactoryProvider;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static v71 create(an1 adViewModelAssistedFactoryProvider, an1 adProvidersProvider,
                           an1 viewModelAssistedFactoryProvider, an1 videoAdContractAssistedFactoryProvider) {
    return new ProductFragment_MembersInjector(adViewModelAssistedFactoryProvider, adProvidersProvider,
        viewModelAssistedFactoryProvider, videoAdContractAssistedFactoryProvider);
  }

  public static void injectVideoAdContractAssistedFactory(ProductFragment instance,
      VideoAdContractAssistedFactory videoAdContractAssistedFactory) {
    instance.videoAdContractAssistedFactory = videoAdContractAssistedFactory;
  }

  public static void injectViewModelAssistedFactory(ProductFragment instance,
      VideoAdViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  /**
   * Untyped entry point. Passing anything other than a ProductFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProductFragment) instance);
  }

  public void injectMembers(ProductFragment instance) {
    // The ad container fields are set before the fragment's own factories. Each source's get() is
    // called once per injection and its result cast, so a binding of the wrong type fails here
    // with ClassCastException.
    AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(instance, (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    AdContainerFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
  }
}
