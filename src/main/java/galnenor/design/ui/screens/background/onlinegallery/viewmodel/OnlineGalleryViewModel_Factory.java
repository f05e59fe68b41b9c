/*
 * Builds the online gallery view model from four use-case and delegate sources plus a storage
 * manager source. create stores the five sources in order. Each get call reads one value from each
 * source and passes them to newInstance, which calls the constructor with the same parameter
 * order. The static newInstance also serves callers that already hold the five dependencies.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadPhotoUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotosUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class OnlineGalleryViewModel_Factory implements Factory {
  /**
   * The five fields hold their sources in constructor order, and get reads them in that same
   * order.
   */
  private final Provider getOnlinePhotosUseCaseProvider;

  private final Provider downloadPhotoUseCaseProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider storageManagerProvider;

  private OnlineGalleryViewModel_Factory(Provider getOnlinePhotosUseCaseProvider,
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
  public OnlineGalleryViewModel get() {
    // Each call constructs a new view model. If a source returns the wrong type, the matching cast
    // throws ClassCastException, after the sources to its left have already been read.
    return newInstance((GetOnlinePhotosUseCase) getOnlinePhotosUseCaseProvider.get(), (DownloadPhotoUseCase) downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (OnlineBackgroundPhotoAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  /**
   * Every parameter has the same Provider type, so only the argument order ties each source to its
   * dependency. Swapping two sources still compiles.
   */
  public static OnlineGalleryViewModel_Factory create(Provider getOnlinePhotosUseCaseProvider,
      Provider downloadPhotoUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider storageManagerProvider) {
    return new OnlineGalleryViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in declared order, so no source is involved and
   * no cast can fail here.
   */
  public static OnlineGalleryViewModel newInstance(GetOnlinePhotosUseCase getOnlinePhotosUseCase,
      DownloadPhotoUseCase downloadPhotoUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      OnlineBackgroundPhotoAdListViewModelDelegate adListViewModelDelegate,
      StorageManager storageManager) {
    return new OnlineGalleryViewModel(getOnlinePhotosUseCase, downloadPhotoUseCase, publishLayerUpdateUseCase, adListViewModelDelegate, storageManager);
  }
}
