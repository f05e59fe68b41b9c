package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.domain.DownloadUserArtUseCase;
import galnenor.data.storage.StorageManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadArtViewModel_Factory implements an1 {
  private final an1 downloadUserArtUseCaseProvider;

  // Resolved on every get() call, just like the use case provider, and never cached in this
  // factory.
  private final an1 storageManagerProvider;

  private DownloadArtViewModel_Factory(
      an1 downloadUserArtUseCaseProvider,
      an1 storageManagerProvider) {
    this.downloadUserArtUseCaseProvider = downloadUserArtUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DownloadArtViewModel get() {
    // The download use case is fetched first, then StorageManager. A wrong type from either throws
    // ClassCastException.
    return newInstance((DownloadUserArtUseCase) downloadUserArtUseCaseProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  // Both arguments are raw an1. Passing them in swapped order compiles and fails only at the casts
  // in get().
  public static DownloadArtViewModel_Factory create(
      an1 downloadUserArtUseCaseProvider,
      an1 storageManagerProvider) {
    return new DownloadArtViewModel_Factory(downloadUserArtUseCaseProvider, storageManagerProvider);
  }

  public static DownloadArtViewModel newInstance(
      DownloadUserArtUseCase downloadUserArtUseCase, StorageManager storageManager) {
    return new DownloadArtViewModel(downloadUserArtUseCase, storageManager);
  }
}
