/*
 * Builds OnlineTexturesViewModel objects from five raw providers that are captured once in a fixed
 * order. On each get(), every provider is queried, its result is cast to the matching dependency
 * type, and all five pass through newInstance into the constructor. The same positional order ties
 * together create, the private constructor, get() and newInstance. Swapping two arguments anywhere
 * compiles without error and fails only when get() casts.
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadTextureUseCase;
import galnenor.design.domain.usecase.GetOnlineTexturesUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate;

public final class OnlineTexturesViewModel_Factory implements Factory {
  private final Provider getOnlinePhotosUseCaseProvider;

  private final Provider downloadPhotoUseCaseProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider storageManagerProvider;

  private OnlineTexturesViewModel_Factory(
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
  public OnlineTexturesViewModel get() {
    // Queries all five providers in constructor order, once each. If any cast fails,
    // ClassCastException is thrown before a ViewModel exists, and values already fetched from
    // earlier providers are discarded.
    return newInstance((GetOnlineTexturesUseCase) getOnlinePhotosUseCaseProvider.get(), (DownloadTextureUseCase) downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (OnlinePhotoAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  /**
   * This is the public way to build the factory. Its parameters are untyped, so the compiler
   * cannot catch a misordered argument.
   */
  public static OnlineTexturesViewModel_Factory create(
      Provider getOnlinePhotosUseCaseProvider,
      Provider downloadPhotoUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider storageManagerProvider) {
    return new OnlineTexturesViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
  }

  /**
   * Passes the five dependencies through unchanged, so callers that already hold them can skip the
   * providers.
   */
  public static OnlineTexturesViewModel newInstance(
      GetOnlineTexturesUseCase getOnlinePhotosUseCase, DownloadTextureUseCase downloadPhotoUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      OnlinePhotoAdListViewModelDelegate adListViewModelDelegate, StorageManager storageManager) {
    return new OnlineTexturesViewModel(getOnlinePhotosUseCase, downloadPhotoUseCase, publishLayerUpdateUseCase, adListViewModelDelegate, storageManager);
  }
}
