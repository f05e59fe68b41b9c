package galnenor.design.ui.screens.other.layers;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;

/**
 * LayersViewModel needs no caller-supplied argument, so this factory works as a plain provider,
 * unlike the grid factory.
 */
public final class LayersViewModel_Factory implements an1 {
  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 closeRequestedUseCaseProvider;

  private LayersViewModel_Factory(an1 publishLayerUpdateUseCaseProvider,
      an1 closeRequestedUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.closeRequestedUseCaseProvider = closeRequestedUseCaseProvider;
  }

  @Override
  public LayersViewModel get() {
    // Both use cases are fetched on every get, in constructor order. Swapping the providers in
    // create makes a cast here throw.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (SetScreenCloseRequestedUseCase) closeRequestedUseCaseProvider.get());
  }

  public static LayersViewModel_Factory create(an1 publishLayerUpdateUseCaseProvider,
      an1 closeRequestedUseCaseProvider) {
    return new LayersViewModel_Factory(publishLayerUpdateUseCaseProvider, closeRequestedUseCaseProvider);
  }

  public static LayersViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      SetScreenCloseRequestedUseCase closeRequestedUseCase) {
    return new LayersViewModel(publishLayerUpdateUseCase, closeRequestedUseCase);
  }
}
