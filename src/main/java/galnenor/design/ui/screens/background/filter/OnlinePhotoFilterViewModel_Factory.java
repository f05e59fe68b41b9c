package galnenor.design.ui.screens.background.filter;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadPhotoFilterUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotoFiltersUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Builds an OnlinePhotoFilterViewModel from four dependencies. Every get() call constructs a new
 * view model.
 */
public final class OnlinePhotoFilterViewModel_Factory implements an1 {
  private final an1 getOnlinePhotoFiltersUseCaseProvider;

  private final an1 downloadPhotoFilterUseCaseProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 storageManagerProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private OnlinePhotoFilterViewModel_Factory(
      an1 getOnlinePhotoFiltersUseCaseProvider,
      an1 downloadPhotoFilterUseCaseProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 storageManagerProvider) {
    this.getOnlinePhotoFiltersUseCaseProvider = getOnlinePhotoFiltersUseCaseProvider;
    this.downloadPhotoFilterUseCaseProvider = downloadPhotoFilterUseCaseProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OnlinePhotoFilterViewModel get() {
    // All four dependencies are fetched on every call, in constructor order. A provider that
    // yields the wrong type throws ClassCastException here.
    return newInstance((GetOnlinePhotoFiltersUseCase) getOnlinePhotoFiltersUseCaseProvider.get(), (DownloadPhotoFilterUseCase) downloadPhotoFilterUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static OnlinePhotoFilterViewModel_Factory create(
      an1 getOnlinePhotoFiltersUseCaseProvider,
      an1 downloadPhotoFilterUseCaseProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 storageManagerProvider) {
    return new OnlinePhotoFilterViewModel_Factory(getOnlinePhotoFiltersUseCaseProvider, downloadPhotoFilterUseCaseProvider, publishLayerUpdateUseCaseProvider, storageManagerProvider);
  }

  /**
   * Constructs the view model directly, without providers. The argument order must match the view
   * model's constructor.
   */
  public static OnlinePhotoFilterViewModel newInstance(
      GetOnlinePhotoFiltersUseCase getOnlinePhotoFiltersUseCase,
      DownloadPhotoFilterUseCase downloadPhotoFilterUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase, StorageManager storageManager) {
    return new OnlinePhotoFilterViewModel(getOnlinePhotoFiltersUseCase, downloadPhotoFilterUseCase, publishLayerUpdateUseCase, storageManager);
  }
}
