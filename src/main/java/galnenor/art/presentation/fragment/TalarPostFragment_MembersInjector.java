/*
 * Dagger members injector that sets three fields of a TalarPostFragment: a
 * VideoAdContractAssistedFactory, an AdProvider and a VideoAdViewModel.AssistedFactory. The
 * constructor is private, so create is the way to build one, holding a Provider per field.
 * injectMembers pulls a value from each Provider in turn and assigns it through the static setter
 * for that field. Those setters are public and can set one field without the others.
 */
package galnenor.art.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.VideoAdViewModel;

public final class TalarPostFragment_MembersInjector implements MembersInjector {
  private final Provider videoAdContractAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  private final Provider viewModelAssistedFactoryProvider;

  private TalarPostFragment_MembersInjector(
      Provider videoAdContractAssistedFactoryProvider,
      Provider adProvidersProvider,
      Provider viewModelAssistedFactoryProvider) {
    this.videoAdContractAssistedFactoryProvider = videoAdContractAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector create(
      Provider videoAdContractAssistedFactoryProvider,
      Provider adProvidersProvider,
      Provider viewModelAssistedFactoryProvider) {
    return new TalarPostFragment_MembersInjector(videoAdContractAssistedFactoryProvider, adProvidersProvider, viewModelAssistedFactoryProvider);
  }

  public void injectMembers(TalarPostFragment instance) {
    // The order is video ad contract factory, then ad provider, then view model factory; each
    // get() result is cast to the field type, so a mismatched binding throws ClassCastException.
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Bridges the raw MembersInjector interface by casting to TalarPostFragment; any other argument
   * type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TalarPostFragment) instance);
  }

  public static void injectVideoAdContractAssistedFactory(TalarPostFragment instance,
      VideoAdContractAssistedFactory videoAdContractAssistedFactory) {
    instance.videoAdContractAssistedFactory = videoAdContractAssistedFactory;
  }

  public static void injectAdProviders(TalarPostFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }

  public static void injectViewModelAssistedFactory(TalarPostFragment instance,
      VideoAdViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
