package galnenor.design.ui.screens.shared.move;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Builds MoveViewModel from a single provider.
 */
public final class MoveViewModel_Factory implements an1 {
  private final an1 publishLayerUpdateUseCaseProvider;

  private MoveViewModel_Factory(
      an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public MoveViewModel get() {
    // Returns a new MoveViewModel on every call. A provider that yields another type throws
    // ClassCastException.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static MoveViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider) {
    return new MoveViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  /**
   * Builds the view model directly from a resolved use case.
   */
  public static MoveViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new MoveViewModel(publishLayerUpdateUseCase);
  }
}
