/*
 * Builds VitrineStickerViewModel instances for Dagger. create captures providers for storage and
 * the layer update use case, and get queries both and passes the results through newInstance to
 * the constructor.
 */
package galnenor.design.ui.screens.sticker.vitrine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class VitrineStickerViewModel_Factory implements Factory {
  private final Provider storageProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private VitrineStickerViewModel_Factory(Provider storageProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    this.storageProvider = storageProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public VitrineStickerViewModel get() {
    // Each provider result is cast, so a provider bound to the wrong type throws
    // ClassCastException here; every call yields a new view model.
    return newInstance((StorageManager) storageProvider.get(),
        (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static VitrineStickerViewModel_Factory create(
      Provider storageProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    return new VitrineStickerViewModel_Factory(storageProvider, publishLayerUpdateUseCaseProvider);
  }

  /**
   * Direct route for callers that already hold both dependencies, bypassing the providers.
   */
  public static VitrineStickerViewModel newInstance(StorageManager storage,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new VitrineStickerViewModel(storage, publishLayerUpdateUseCase);
  }
}
