/*
 * Builds ManageStorageViewModel instances from three stored providers: StorageManager,
 * IsMovingDirectoryEnabledUseCase and LocalStorage. The create method captures the three providers
 * in that order. Each get call fetches one value from each provider and passes them to
 * newInstance, which forwards them to the constructor in the same order.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;

public final class ManageStorageViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider isMovingDirectoryEnabledUseCaseProvider;

  private final Provider localStorageProvider;

  /**
   * The three parameters are positional and not distinguished by type, since every field is a raw
   * Provider. Swapping two arguments here or in create still compiles, but fails later when get
   * casts the results.
   */
  private ManageStorageViewModel_Factory(Provider storageManagerProvider1,
      Provider isMovingDirectoryEnabledUseCaseProvider1,
      Provider localStorageProvider1) {
    storageManagerProvider = storageManagerProvider1;
    isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider1;
    localStorageProvider = localStorageProvider1;
  }

  public static ManageStorageViewModel_Factory create(
      Provider storageManagerProvider,
      Provider isMovingDirectoryEnabledUseCaseProvider,
      Provider localStorageProvider) {
    return new ManageStorageViewModel_Factory(storageManagerProvider, isMovingDirectoryEnabledUseCaseProvider, localStorageProvider);
  }

  public static ManageStorageViewModel newInstance(StorageManager storageManager,
      IsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase, LocalStorage localStorage) {
    return new ManageStorageViewModel(storageManager, isMovingDirectoryEnabledUseCase, localStorage);
  }

  @Override
  public ManageStorageViewModel get() {
    // All three providers are queried on every call, so each new view model receives fresh
    // lookups. Each result is cast to its expected type, and any mismatch throws
    // ClassCastException.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (IsMovingDirectoryEnabledUseCase) isMovingDirectoryEnabledUseCaseProvider.get(),
        (LocalStorage) localStorageProvider.get());
  }
}
