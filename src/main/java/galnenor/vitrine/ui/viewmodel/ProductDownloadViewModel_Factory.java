package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.vitrine.domain.usecase.DownloadProductUseCase;

/**
 * Builds a new ProductDownloadViewModel on each get(); the StorageManager it receives is whatever
 * its provider returns.
 */
public final class ProductDownloadViewModel_Factory implements an1 {
  private final an1 downloadProductUseCaseProvider;

  private final an1 storageManagerProvider;

  private ProductDownloadViewModel_Factory(
      an1 downloadProductUseCaseProvider,
      an1 storageManagerProvider) {
    this.downloadProductUseCaseProvider = downloadProductUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ProductDownloadViewModel get() {
    // Arguments follow constructor order; a mismatched provider type throws ClassCastException
    // here.
    return newInstance((DownloadProductUseCase) downloadProductUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static ProductDownloadViewModel_Factory create(
      an1 downloadProductUseCaseProvider,
      an1 storageManagerProvider) {
    return new ProductDownloadViewModel_Factory(downloadProductUseCaseProvider, storageManagerProvider);
  }

  public static ProductDownloadViewModel newInstance(DownloadProductUseCase downloadProductUseCase,
      StorageManager storageManager) {
    return new ProductDownloadViewModel(downloadProductUseCase, storageManager);
  }
}
