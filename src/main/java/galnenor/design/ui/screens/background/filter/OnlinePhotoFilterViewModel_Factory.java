/*
 * Builds OnlinePhotoFilterViewModel instances from four stored providers. Wiring code obtains the
 * factory through create, and each get call asks every provider for a value, casts it and passes
 * all four to newInstance, which calls the view model constructor. newInstance can also be called
 * directly by code that already holds the four dependencies, with no providers involved.
 */
package galnenor.design.ui.screens.background.filter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadPhotoFilterUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotoFiltersUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class OnlinePhotoFilterViewModel_Factory implements Factory {
  /**
   * Providers are raw, so their element types are recovered only by the casts in get.
   */
  private final Provider getOnlinePhotoFiltersUseCaseProvider;

  private final Provider downloadPhotoFilterUseCaseProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider storageManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private OnlinePhotoFilterViewModel_Factory(
      Provider getOnlinePhotoFiltersUseCaseProvider,
      Provider downloadPhotoFilterUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider storageManagerProvider) {
    this.getOnlinePhotoFiltersUseCaseProvider = getOnlinePhotoFiltersUseCaseProvider;
    this.downloadPhotoFilterUseCaseProvider = downloadPhotoFilterUseCaseProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OnlinePhotoFilterViewModel get() {
    // Providers are queried in constructor-argument order. A provider that yields the wrong type
    // fails here with ClassCastException rather than when the factory is built.
    return newInstance((GetOnlinePhotoFiltersUseCase) getOnlinePhotoFiltersUseCaseProvider.get(), (DownloadPhotoFilterUseCase) downloadPhotoFilterUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static OnlinePhotoFilterViewModel_Factory create(
      Provider getOnlinePhotoFiltersUseCaseProvider,
      Provider downloadPhotoFilterUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider storageManagerProvider) {
    return new OnlinePhotoFilterViewModel_Factory(getOnlinePhotoFiltersUseCaseProvider, downloadPhotoFilterUseCaseProvider, publishLayerUpdateUseCaseProvider, storageManagerProvider);
  }

  /**
   * Parameter order must match the OnlinePhotoFilterViewModel constructor: the filter list use
   * case, the download use case, the layer update use case, then the storage manager.
   */
  public static OnlinePhotoFilterViewModel newInstance(
      GetOnlinePhotoFiltersUseCase getOnlinePhotoFiltersUseCase,
      DownloadPhotoFilterUseCase downloadPhotoFilterUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase, StorageManager storageManager) {
    return new OnlinePhotoFilterViewModel(getOnlinePhotoFiltersUseCase, downloadPhotoFilterUseCase, publishLayerUpdateUseCase, storageManager);
  }
}
