/*
 * Builds OnlineMasksViewModel from five stored providers. get asks each one for a value, casts it
 * and passes all five to newInstance, which calls the constructor. One dependency,
 * OnlinePhotoAdListViewModelDelegate, has its own factory in this package.
 */
package galnenor.design.ui.screens.background.mask;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadMaskUseCase;
import galnenor.design.domain.usecase.GetOnlineMasksUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class OnlineMasksViewModel_Factory implements Factory {
  /**
   * Despite the field names, this provider and the next supply GetOnlineMasksUseCase and
   * DownloadMaskUseCase, as the casts in get show.
   */
  private final Provider getOnlinePhotosUseCaseProvider;

  private final Provider downloadPhotoUseCaseProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider storageManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private OnlineMasksViewModel_Factory(
      Provider getOnlinePhotosUseCaseProvider,
      Provider downloadPhotoUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider storageManagerProvider) {
    this.getOnlinePhotosUseCaseProvider = getOnlinePhotosUseCaseProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OnlineMasksViewModel get() {
    // Values are fetched in constructor-argument order. A provider yielding the wrong type throws
    // ClassCastException at this point.
    return newInstance((GetOnlineMasksUseCase) getOnlinePhotosUseCaseProvider.get(), (DownloadMaskUseCase) downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (OnlinePhotoAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static OnlineMasksViewModel_Factory create(
      Provider getOnlinePhotosUseCaseProvider,
      Provider downloadPhotoUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider storageManagerProvider) {
    return new OnlineMasksViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
  }

  /**
   * Parameter order must match the OnlineMasksViewModel constructor: the mask list use case, the
   * download use case, the layer update use case, the ad delegate, then storage.
   */
  public static OnlineMasksViewModel newInstance(GetOnlineMasksUseCase getOnlinePhotosUseCase,
      DownloadMaskUseCase downloadPhotoUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      OnlinePhotoAdListViewModelDelegate adListViewModelDelegate, StorageManager storageManager) {
    return new OnlineMasksViewModel(getOnlinePhotosUseCase, downloadPhotoUseCase, publishLayerUpdateUseCase, adListViewModelDelegate, storageManager);
  }
}
