/*
 * Builds MoveViewModel instances for Dagger from one provider. get reads a
 * PublishLayerUpdateUseCase from it, casts it and passes it to newInstance, which constructs a new
 * view model on each call.
 */
package galnenor.design.ui.screens.shared.move;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class MoveViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private MoveViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public MoveViewModel get() {
    // The raw provider makes this cast the only type check.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static MoveViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new MoveViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static MoveViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new MoveViewModel(publishLayerUpdateUseCase);
  }
}
