/*
 * Builds DrawingViewModel instances for Dagger. The three providers captured by create are each
 * queried on every get, and their results are passed through newInstance to the view model
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package galnenor.design.ui.screens.sticker.paint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class DrawingViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  /**
   * Supplies the GetLatestColorsUseCase passed as the third constructor argument.
   */
  private final Provider getRecentColorsUseCaseProvider;

  private DrawingViewModel_Factory(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
  }

  @Override
  public DrawingViewModel get() {
    // The providers are untyped, so each result is cast; a provider bound to the wrong type fails
    // here with ClassCastException rather than in create. Every call constructs a new
    // DrawingViewModel.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(),
        (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get());
  }

  public static DrawingViewModel_Factory create(
      Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider) {
    return new DrawingViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider);
  }

  public static DrawingViewModel newInstance(StorageManager storageManager,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase) {
    return new DrawingViewModel(storageManager, publishLayerUpdateUseCase, getRecentColorsUseCase);
  }
}
