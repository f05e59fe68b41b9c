/*
 * Builds BackupListViewModel instances from two stored providers, one for StorageManager and one
 * for GetBackupEndedUseCase. The create method captures both providers. Each get call fetches one
 * value from each provider and hands them to newInstance, which calls the constructor with the
 * storage manager first.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.GetBackupEndedUseCase;

public final class BackupListViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider getBackupEndedUseCaseProvider;

  private BackupListViewModel_Factory(Provider storageManagerProvider1,
      Provider getBackupEndedUseCaseProvider1) {
    storageManagerProvider = storageManagerProvider1;
    getBackupEndedUseCaseProvider = getBackupEndedUseCaseProvider1;
  }

  public static BackupListViewModel_Factory create(
      Provider storageManagerProvider,
      Provider getBackupEndedUseCaseProvider) {
    return new BackupListViewModel_Factory(storageManagerProvider, getBackupEndedUseCaseProvider);
  }

  public static BackupListViewModel newInstance(StorageManager storageManager,
      GetBackupEndedUseCase getBackupEndedUseCase) {
    return new BackupListViewModel(storageManager, getBackupEndedUseCase);
  }

  @Override
  public BackupListViewModel get() {
    // Both providers are queried on every call, and each call yields a new view model. Each result
    // is cast, so a provider that returns the wrong type throws ClassCastException.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (GetBackupEndedUseCase) getBackupEndedUseCaseProvider.get());
  }
}
