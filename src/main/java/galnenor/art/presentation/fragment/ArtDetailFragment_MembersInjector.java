/*
 * Dagger members injector that fills three fields of an ArtDetailFragment: a
 * VideoAdContractAssistedFactory, an AdProvider and a VideoAdViewModel.AssistedFactory. Instances
 * come only from create, which stores one Provider per field. injectMembers then asks each
 * Provider for a value and assigns it through a matching static setter, in that fixed order. The
 * static setters can also be called on their own to set a single field.
 */
package galnenor.art.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.VideoAdViewModel;

public final class ArtDetailFragment_MembersInjector implements MembersInjector {
  private final Provider videoAdContractAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  private final Provider viewModelAssistedFactoryProvider;

  private ArtDetailFragment_MembersInjector(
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
    return new ArtDetailFragment_MembersInjector(videoAdContractAssistedFactoryProvider, adProvidersProvider, viewModelAssistedFactoryProvider);
  }

  public void injectMembers(ArtDetailFragment instance) {
    // Each get() result is cast to its field's type, so a Provider bound to something else fails
    // with ClassCastException during injection; a null from get() is stored as is.
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload required by the raw MembersInjector interface; it downcasts and delegates, so
   * a wrong argument type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ArtDetailFragment) instance);
  }

  public static void injectVideoAdContractAssistedFactory(ArtDetailFragment instance,
      VideoAdContractAssistedFactory videoAdContractAssistedFactory) {
    instance.videoAdContractAssistedFactory = videoAdContractAssistedFactory;
  }

  public static void injectAdProviders(ArtDetailFragment instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }

  public static void injectViewModelAssistedFactory(ArtDetailFragment instance,
      VideoAdViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
