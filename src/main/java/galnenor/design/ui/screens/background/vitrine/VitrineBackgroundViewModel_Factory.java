/*
 * Builds the vitrine background view model from a storage manager source and a layer-update use
 * case source, read freshly on each get call.
 */
package galnenor.design.ui.screens.background.vitrine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class VitrineBackgroundViewModel_Factory implements Factory {
  /**
   * Read on every get call, never cached here.
   */
  private final Provider storageProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private VitrineBackgroundViewModel_Factory(Provider storageProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    this.storageProvider = storageProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public VitrineBackgroundViewModel get() {
    // Both sources have type Provider, so swapping them in create() compiles. The mistake then
    // surfaces
    // here as ClassCastException.
    return newInstance((StorageManager) storageProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  /**
   * Argument order decides which source feeds which dependency; the first must yield a
   * StorageManager.
   */
  public static VitrineBackgroundViewModel_Factory create(Provider storageProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    return new VitrineBackgroundViewModel_Factory(storageProvider, publishLayerUpdateUseCaseProvider);
  }

  /**
   * Passes both dependencies straight to the constructor, letting callers that already hold them
   * skip the sources.
   */
  public static VitrineBackgroundViewModel newInstance(StorageManager storage,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new VitrineBackgroundViewModel(storage, publishLayerUpdateUseCase);
  }
}
