/*
 * Builds CropperBitmapViewModel instances that need both caller-supplied and injected values. The
 * imageSize list and the GalnenorSize arrive as get arguments. The bitmap-loading, filter-reading
 * and filter-downloading use cases, the Context and the StorageManager come from five providers
 * stored by create. The class does not implement Factory;
 * CropperBitmapViewModel_AssistedFactory_Impl calls get with the caller's arguments.
 */
package galnenor.cropper.ui.viewmodel;

import android.content.Context;

import dagger.internal.Provider;

import java.util.List;

import kotlin.Pair;

import galnenor.base.domain.model.GalnenorSize;
import galnenor.cropper.domain.usecase.BitmapLoadUseCase;
import galnenor.cropper.domain.usecase.DownloadCropFiltersUseCase;
import galnenor.cropper.domain.usecase.GetCropFiltersUseCase;
import galnenor.data.storage.StorageManager;

public final class CropperBitmapViewModel_Factory {
  private final Provider loadBitmapUseCaseProvider;

  private final Provider contextProvider;

  private final Provider getCropFiltersUseCaseProvider;

  private final Provider storageManagerProvider;

  private final Provider downloadFiltersUseCaseProvider;

  private CropperBitmapViewModel_Factory(
      Provider loadBitmapUseCaseProvider,
      Provider contextProvider,
      Provider getCropFiltersUseCaseProvider,
      Provider storageManagerProvider,
      Provider downloadFiltersUseCaseProvider) {
    this.loadBitmapUseCaseProvider = loadBitmapUseCaseProvider;
    this.contextProvider = contextProvider;
    this.getCropFiltersUseCaseProvider = getCropFiltersUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.downloadFiltersUseCaseProvider = downloadFiltersUseCaseProvider;
  }

  /**
   * All five providers are queried on every call, in the constructor's parameter order. Each raw
   * result is cast, so a provider bound to a wrong type fails here with ClassCastException rather
   * than at create.
   */
  public CropperBitmapViewModel get(List<Pair<Integer, Integer>> imageSize, GalnenorSize size) {
    return newInstance(imageSize, size, (BitmapLoadUseCase) loadBitmapUseCaseProvider.get(), (Context) contextProvider.get(), (GetCropFiltersUseCase) getCropFiltersUseCaseProvider.get(), (StorageManager) storageManagerProvider.get(), (DownloadCropFiltersUseCase) downloadFiltersUseCaseProvider.get());
  }

  public static CropperBitmapViewModel_Factory create(
      Provider loadBitmapUseCaseProvider,
      Provider contextProvider,
      Provider getCropFiltersUseCaseProvider,
      Provider storageManagerProvider,
      Provider downloadFiltersUseCaseProvider) {
    return new CropperBitmapViewModel_Factory(loadBitmapUseCaseProvider, contextProvider, getCropFiltersUseCaseProvider, storageManagerProvider, downloadFiltersUseCaseProvider);
  }

  /**
   * Argument order must match the CropperBitmapViewModel constructor: the two caller-supplied
   * values come first, then the five injected ones.
   */
  public static CropperBitmapViewModel newInstance(List<Pair<Integer, Integer>> imageSize,
      GalnenorSize size, BitmapLoadUseCase loadBitmapUseCase, Context context,
      GetCropFiltersUseCase getCropFiltersUseCase, StorageManager storageManager,
      DownloadCropFiltersUseCase downloadFiltersUseCase) {
    return new CropperBitmapViewModel(imageSize, size, loadBitmapUseCase, context, getCropFiltersUseCase, storageManager, downloadFiltersUseCase);
  }
}
