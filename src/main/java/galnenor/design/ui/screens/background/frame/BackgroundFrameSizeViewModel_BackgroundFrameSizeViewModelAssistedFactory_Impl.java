/*
 * Implements the view model's assisted factory by delegating to
 * BackgroundFrameSizeViewModel_Factory. create takes the CanvasBoardSize known only at runtime and
 * passes it to the delegate's get, which adds the injected use case itself. The static methods
 * wrap an Impl in an InstanceFactory so wiring code can hand it out as a provider.
 */
package galnenor.design.ui.screens.background.frame;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.design.ui.CanvasBoardSize;

public final class BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl implements BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory {
  private final BackgroundFrameSizeViewModel_Factory delegateFactory;

  public BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(
      BackgroundFrameSizeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackgroundFrameSizeViewModel create(CanvasBoardSize canvasBoardSize) {
    // Each call builds a new view model through the delegate; no board size or instance is kept
    // here.
    return delegateFactory.get(canvasBoardSize);
  }

  /**
   * Both methods wrap a new Impl in InstanceFactory. Only their declared return types differ.
   */
  public static Provider create(BackgroundFrameSizeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      BackgroundFrameSizeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(delegateFactory));
  }
}
