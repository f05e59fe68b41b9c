package galnenor.design.ui.screens.background.vitrine;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Creates a new VitrineBackgroundViewModel on every get(). Both sources are read again on each
 * call.
 */
public final class VitrineBackgroundViewModel_Factory implements an1 {
  private final an1 storageProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  private VitrineBackgroundViewModel_Factory(an1 storageProvider,
      an1 publishLayerUpdateUseCaseProvider) {
    this.storageProvider = storageProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public VitrineBackgroundViewModel get() {
    // Both sources have type an1, so swapping them in create() compiles. The mistake then surfaces
    // here as ClassCastException.
    return newInstance((StorageManager) storageProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static VitrineBackgroundViewModel_Factory create(an1 storageProvider,
      an1 publishLayerUpdateUseCaseProvider) {
    return new VitrineBackgroundViewModel_Factory(storageProvider, publishLayerUpdateUseCaseProvider);
  }

  public static VitrineBackgroundViewModel newInstance(StorageManager storage,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new VitrineBackgroundViewModel(storage, publishLayerUpdateUseCase);
  }
}
