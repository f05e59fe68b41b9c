/*
 * Supplies LayersViewModel instances as a Dagger Factory: create stores providers for the
 * layer-update publishing use case and the close-request use case, and each get asks both
 * providers and passes their values to the constructor through newInstance. Unlike the assisted
 * factories nearby, get takes no argument, since every constructor input comes from a provider.
 */
package galnenor.design.ui.screens.other.layers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;

public final class LayersViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider closeRequestedUseCaseProvider;

  private LayersViewModel_Factory(Provider publishLayerUpdateUseCaseProvider,
      Provider closeRequestedUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.closeRequestedUseCaseProvider = closeRequestedUseCaseProvider;
  }

  @Override
  public LayersViewModel get() {
    // Arguments follow newInstance's parameter order, publish-update first and close-request
    // second, and each cast throws ClassCastException if a provider yields another type.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (SetScreenCloseRequestedUseCase) closeRequestedUseCaseProvider.get());
  }

  public static LayersViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider,
      Provider closeRequestedUseCaseProvider) {
    return new LayersViewModel_Factory(publishLayerUpdateUseCaseProvider, closeRequestedUseCaseProvider);
  }

  public static LayersViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      SetScreenCloseRequestedUseCase closeRequestedUseCase) {
    return new LayersViewModel(publishLayerUpdateUseCase, closeRequestedUseCase);
  }
}
