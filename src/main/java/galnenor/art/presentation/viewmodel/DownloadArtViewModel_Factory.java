/*
 * Produces DownloadArtViewModel from providers of DownloadUserArtUseCase and StorageManager.
 * create keeps both, and get resolves and casts each in that order. newInstance passes the results
 * to the constructor.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.DownloadUserArtUseCase;
import galnenor.data.storage.StorageManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadArtViewModel_Factory implements Factory {
  private final Provider downloadUserArtUseCaseProvider;

  // Supplies the StorageManager that is cast in get. A mismatched binding throws
  // ClassCastException only when a view model is requested, not at create.
  private final Provider storageManagerProvider;

  private DownloadArtViewModel_Factory(
      Provider downloadUserArtUseCaseProvider,
      Provider storageManagerProvider) {
    this.downloadUserArtUseCaseProvider = downloadUserArtUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DownloadArtViewModel get() {
    // The download use case resolves first, then the storage manager, following left-to-right
    // argument evaluation.
    return newInstance((DownloadUserArtUseCase) downloadUserArtUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  // Both arguments are raw Provider. Passing them in swapped order compiles and fails only at the
  // casts
  // in get().
  public static DownloadArtViewModel_Factory create(
      Provider downloadUserArtUseCaseProvider,
      Provider storageManagerProvider) {
    return new DownloadArtViewModel_Factory(downloadUserArtUseCaseProvider, storageManagerProvider);
  }

  public static DownloadArtViewModel newInstance(
      DownloadUserArtUseCase downloadUserArtUseCase, StorageManager storageManager) {
    return new DownloadArtViewModel(downloadUserArtUseCase, storageManager);
  }
}
