package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadPhotoUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotosUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Produces a new OnlineGalleryViewModel on every get(). All five dependencies are fetched again
 * each time.
 */
public final class OnlineGalleryViewModel_Factory implements an1 {
  private final an1 getOnlinePhotosUseCaseProvider;

  private final an1 downloadPhotoUseCaseProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private final an1 storageManagerProvider;

  private OnlineGalleryViewModel_Factory(an1 getOnlinePhotosUseCaseProvider,
      an1 downloadPhotoUseCaseProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 storageManagerProvider) {
    this.getOnlinePhotosUseCaseProvider = getOnlinePhotosUseCaseProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OnlineGalleryViewModel get() {
    // The casts follow the constructor's parameter order. A source holding the wrong type fails
    // here with ClassCastException, not at compile time.
    return newInstance((GetOnlinePhotosUseCase) getOnlinePhotosUseCaseProvider.get(), (DownloadPhotoUseCase) downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (OnlineBackgroundPhotoAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  /**
   * Every parameter has the same an1 type, so only the argument order ties each source to its
   * dependency. Swapping two sources still compiles.
   */
  public static OnlineGalleryViewModel_Factory create(an1 getOnlinePhotosUseCaseProvider,
      an1 downloadPhotoUseCaseProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 storageManagerProvider) {
    return new OnlineGalleryViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
  }

  public static OnlineGalleryViewModel newInstance(GetOnlinePhotosUseCase getOnlinePhotosUseCase,
      DownloadPhotoUseCase downloadPhotoUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      OnlineBackgroundPhotoAdListViewModelDelegate adListViewModelDelegate,
      StorageManager storageManager) {
    return new OnlineGalleryViewModel(getOnlinePhotosUseCase, downloadPhotoUseCase, publishLayerUpdateUseCase, adListViewModelDelegate, storageManager);
  }
}
