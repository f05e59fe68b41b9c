/*
 * Creates BackgroundFrameSizeViewModel from one injected use case plus a CanvasBoardSize supplied
 * per call. It implements no Factory interface, and its get takes the board size as an argument.
 * The assisted factory implementation in this package is its caller.
 */
package galnenor.design.ui.screens.background.frame;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.CanvasBoardSize;

public final class BackgroundFrameSizeViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private BackgroundFrameSizeViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public BackgroundFrameSizeViewModel get(CanvasBoardSize argsBoard) {
    // The use case comes from the provider on every call, while argsBoard is passed through
    // unchanged.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), argsBoard);
  }

  public static BackgroundFrameSizeViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new BackgroundFrameSizeViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static BackgroundFrameSizeViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase, CanvasBoardSize argsBoard) {
    return new BackgroundFrameSizeViewModel(publishLayerUpdateUseCase, argsBoard);
  }
}
