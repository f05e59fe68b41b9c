package galnenor.design.ui.screens.sticker.paint;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Builds DrawingViewModel from three providers. Every get() asks each provider again, so this
 * factory keeps no instance of its own.
 */
public final class DrawingViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 getRecentColorsUseCaseProvider;

  private DrawingViewModel_Factory(an1 storageManagerProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 getRecentColorsUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
  }

  @Override
  public DrawingViewModel get() {
    // Each cast must match what its provider yields; a mismatch fails here with
    // ClassCastException.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(),
        (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get());
  }

  public static DrawingViewModel_Factory create(
      an1 storageManagerProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 getRecentColorsUseCaseProvider) {
    return new DrawingViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider);
  }

  /**
   * Builds without providers from ready dependencies, passed in the DrawingViewModel constructor
   * order: storage, publish use case, colors use case.
   */
  public static DrawingViewModel newInstance(StorageManager storageManager,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase) {
    return new DrawingViewModel(storageManager, publishLayerUpdateUseCase, getRecentColorsUseCase);
  }
}
