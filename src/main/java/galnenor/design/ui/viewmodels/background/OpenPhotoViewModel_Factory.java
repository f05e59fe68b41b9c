/*
 * Core of the assisted factory for OpenPhotoViewModel. The caller supplies the photo address on
 * each get, while StorageManager and PublishLayerUpdateUseCase come from the two stored providers.
 * OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl wraps one instance of this class and
 * forwards its create(address) calls to get.
 */
package galnenor.design.ui.viewmodels.background;

import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Does not implement Provider because get needs the photo address on each call. Both providers are
 * asked again every time.
 */
public final class OpenPhotoViewModel_Factory {
  private final Provider storageManagerProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private OpenPhotoViewModel_Factory(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public OpenPhotoViewModel get(String address) {
    // The address goes first, then the storage manager, then the use case, matching newInstance
    // and the constructor. A provider bound to another type makes its cast throw
    // ClassCastException.
    return newInstance(address, (StorageManager) storageManagerProvider.get(),
        (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static OpenPhotoViewModel_Factory create(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    return new OpenPhotoViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider);
  }

  public static OpenPhotoViewModel newInstance(String address, StorageManager storageManager,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new OpenPhotoViewModel(address, storageManager, publishLayerUpdateUseCase);
  }
}
