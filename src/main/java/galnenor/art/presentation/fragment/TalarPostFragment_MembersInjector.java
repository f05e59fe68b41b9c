package galnenor.art.presentation.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.VideoAdViewModel;

/**
 * Mirrors ArtDetailFragment_MembersInjector for TalarPostFragment, with the same three fields.
 * Instances come only from create.
 */
public final class TalarPostFragment_MembersInjector implements v71 {
  private final an1 videoAdContractAssistedFactoryProvider;

  private final an1 adProvidersProvider;

  private final an1 viewModelAssistedFactoryProvider;

  private TalarPostFragment_MembersInjector(
      an1 videoAdContractAssistedFactoryProvider,
      an1 adProvidersProvider,
      an1 viewModelAssistedFactoryProvider) {
    this.videoAdContractAssistedFactoryProvider = videoAdContractAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static v71 create(
      an1 videoAdContractAssistedFactoryProvider,
      an1 adProvidersProvider,
      an1 viewModelAssistedFactoryProvider) {
    return new TalarPostFragment_MembersInjector(videoAdContractAssistedFactoryProvider, adProvidersProvider, viewModelAssistedFactoryProvider);
  }

  /**
   * Each call fetches fresh values from all three holders in a fixed order. A holder yielding the
   * wrong type throws ClassCastException here.
   */
  public void injectMembers(TalarPostFragment instance) {
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped entry point. Any argument that is not a TalarPostFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TalarPostFragment) instance);
  }

  /**
   * The static setters assign fields directly, so those fields must remain reachable from this
   * package.
   */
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
