/*
 * Builds CropBitmapViewModel instances for Dagger from two providers, one for a StorageManager and
 * one for a BitmapCropUseCase. create stores the providers once, and each get call reads both and
 * passes the results through newInstance to the constructor.
 */
package galnenor.cropper.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.cropper.domain.usecase.BitmapCropUseCase;
import galnenor.data.storage.StorageManager;

public final class CropBitmapViewModel_Factory implements Factory {
  private final Provider galnenorStorageProvider;

  private final Provider bitmapCropUseCaseProvider;

  private CropBitmapViewModel_Factory(Provider galnenorStorageProvider,
      Provider bitmapCropUseCaseProvider) {
    this.galnenorStorageProvider = galnenorStorageProvider;
    this.bitmapCropUseCaseProvider = bitmapCropUseCaseProvider;
  }

  /**
   * Both providers are queried on every call, in constructor order. Their raw results are cast, so
   * a provider bound to another type throws ClassCastException here rather than at create.
   */
  @Override
  public CropBitmapViewModel get() {
    return newInstance((StorageManager) galnenorStorageProvider.get(),
        (BitmapCropUseCase) bitmapCropUseCaseProvider.get());
  }

  public static CropBitmapViewModel_Factory create(
      Provider galnenorStorageProvider,
      Provider bitmapCropUseCaseProvider) {
    return new CropBitmapViewModel_Factory(galnenorStorageProvider, bitmapCropUseCaseProvider);
  }

  public static CropBitmapViewModel newInstance(StorageManager galnenorStorage,
      BitmapCropUseCase bitmapCropUseCase) {
    return new CropBitmapViewModel(galnenorStorage, bitmapCropUseCase);
  }
}
