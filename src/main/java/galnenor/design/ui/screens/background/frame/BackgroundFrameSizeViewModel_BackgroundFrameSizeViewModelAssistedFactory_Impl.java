package galnenor.design.ui.screens.background.frame;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.design.ui.CanvasBoardSize;

/**
 * Adapts the factory to the assisted-factory interface and passes the runtime CanvasBoardSize
 * through.
 */
public final class BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl implements BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory {
  private final BackgroundFrameSizeViewModel_Factory delegateFactory;

  public BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(
      BackgroundFrameSizeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackgroundFrameSizeViewModel create(CanvasBoardSize canvasBoardSize) {
    // The board size comes from the caller and not from injection. The use case comes from
    // delegateFactory.
    return delegateFactory.get(canvasBoardSize);
  }

  /**
   * Both methods wrap a new Impl in mv0. Only their declared return types differ.
   */
  public static zm1 create(BackgroundFrameSizeViewModel_Factory delegateFactory) {
    return new mv0(new BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      BackgroundFrameSizeViewModel_Factory delegateFactory) {
    return new mv0(new BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(delegateFactory));
  }
}
