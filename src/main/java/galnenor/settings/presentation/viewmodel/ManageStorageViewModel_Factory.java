package galnenor.settings.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;

/**
 * Holds three providers, one per constructor argument of ManageStorageViewModel. Each get() calls
 * all three again, so no dependency instance is kept here between calls.
 */
public final class ManageStorageViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 isMovingDirectoryEnabledUseCaseProvider;

  private final an1 localStorageProvider;

  private ManageStorageViewModel_Factory(an1 storageManagerProvider1,
      an1 isMovingDirectoryEnabledUseCaseProvider1,
      an1 localStorageProvider1) {
    storageManagerProvider = storageManagerProvider1;
    isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider1;
    localStorageProvider = localStorageProvider1;
  }

  public static ManageStorageViewModel_Factory create(
      an1 storageManagerProvider,
      an1 isMovingDirectoryEnabledUseCaseProvider,
      an1 localStorageProvider) {
    return new ManageStorageViewModel_Factory(storageManagerProvider, isMovingDirectoryEnabledUseCaseProvider, localStorageProvider);
  }

  public static ManageStorageViewModel newInstance(StorageManager storageManager,
      IsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase, LocalStorage localStorage) {
    return new ManageStorageViewModel(storageManager, isMovingDirectoryEnabledUseCase, localStorage);
  }

  @Override
  public ManageStorageViewModel get() {
    // Argument order must match the constructor: StorageManager, IsMovingDirectoryEnabledUseCase,
    // LocalStorage. Reordering the providers in create() would make these casts throw
    // ClassCastException.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (IsMovingDirectoryEnabledUseCase) isMovingDirectoryEnabledUseCaseProvider.get(),
        (LocalStorage) localStorageProvider.get());
  }
}
