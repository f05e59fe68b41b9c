/*
 * Builds PhoneGalleryViewModel instances for Dagger. create stores four providers. Each get call
 * asks every provider for its current value, casts it to the constructor's parameter type and
 * passes it to newInstance. newInstance can also be called directly with dependencies already in
 * hand, skipping the providers.
 */
package galnenor.design.ui.screens.shared.gallery;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.base.domain.usecase.SetTalarImageUriUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class PhoneGalleryViewModel_Factory implements Factory {
  /**
   * The providers are raw-typed, so the casts in get are the only type check. A provider that
   * yields the wrong type fails there with a ClassCastException.
   */
  private final Provider storageManagerProvider;

  private final Provider contextProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider setTalarImageUriUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private PhoneGalleryViewModel_Factory(Provider storageManagerProvider,
      Provider contextProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider setTalarImageUriUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.contextProvider = contextProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.setTalarImageUriUseCaseProvider = setTalarImageUriUseCaseProvider;
  }

  @Override
  public PhoneGalleryViewModel get() {
    // Arguments are fetched in constructor order, and each call constructs a new view model
    // because this factory caches nothing.
    return newInstance((StorageManager) storageManagerProvider.get(), (Context) contextProvider.get(),
        (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(),
        (SetTalarImageUriUseCase) setTalarImageUriUseCaseProvider.get());
  }

  public static PhoneGalleryViewModel_Factory create(
      Provider storageManagerProvider,
      Provider contextProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider setTalarImageUriUseCaseProvider) {
    return new PhoneGalleryViewModel_Factory(storageManagerProvider, contextProvider, publishLayerUpdateUseCaseProvider, setTalarImageUriUseCaseProvider);
  }

  public static PhoneGalleryViewModel newInstance(StorageManager storageManager, Context context,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      SetTalarImageUriUseCase setTalarImageUriUseCase) {
    return new PhoneGalleryViewModel(storageManager, context, publishLayerUpdateUseCase, setTalarImageUriUseCase);
  }
}
