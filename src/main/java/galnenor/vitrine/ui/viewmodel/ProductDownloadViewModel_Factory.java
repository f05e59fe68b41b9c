/*
 * Builds ProductDownloadViewModel objects from a download use-case provider and a StorageManager
 * provider. create() stores both providers. Each get() call fetches one object from each provider,
 * casts it and passes the pair to newInstance, which runs the view model constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.vitrine.domain.usecase.DownloadProductUseCase;

public final class ProductDownloadViewModel_Factory implements Factory {
  private final Provider downloadProductUseCaseProvider;

  private final Provider storageManagerProvider;

  private ProductDownloadViewModel_Factory(
      Provider downloadProductUseCaseProvider,
      Provider storageManagerProvider) {
    this.downloadProductUseCaseProvider = downloadProductUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ProductDownloadViewModel get() {
    // The download provider is asked before the storage provider. A wrong type from either
    // provider makes the cast throw ClassCastException.
    return newInstance((DownloadProductUseCase) downloadProductUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static ProductDownloadViewModel_Factory create(
      Provider downloadProductUseCaseProvider,
      Provider storageManagerProvider) {
    return new ProductDownloadViewModel_Factory(downloadProductUseCaseProvider, storageManagerProvider);
  }

  public static ProductDownloadViewModel newInstance(DownloadProductUseCase downloadProductUseCase,
      StorageManager storageManager) {
    return new ProductDownloadViewModel(downloadProductUseCase, storageManager);
  }
}
