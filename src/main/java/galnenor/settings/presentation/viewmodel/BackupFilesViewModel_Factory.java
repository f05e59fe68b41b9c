/*
 * Builds BackupFilesViewModel instances from two stored providers, one for StorageManager and one
 * for SetBackupEndedUseCase. The create method captures both providers. Each get call fetches one
 * value from each provider and hands them to newInstance, which calls the constructor with the
 * storage manager first.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.SetBackupEndedUseCase;

public final class BackupFilesViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider setBackupEndedUseCaseProvider;

  private BackupFilesViewModel_Factory(Provider storageManagerProvider1,
      Provider setBackupEndedUseCaseProvider1) {
    storageManagerProvider = storageManagerProvider1;
    setBackupEndedUseCaseProvider = setBackupEndedUseCaseProvider1;
  }

  public static BackupFilesViewModel_Factory create(
      Provider storageManagerProvider,
      Provider setBackupEndedUseCaseProvider) {
    return new BackupFilesViewModel_Factory(storageManagerProvider, setBackupEndedUseCaseProvider);
  }

  public static BackupFilesViewModel newInstance(StorageManager storageManager,
      SetBackupEndedUseCase setBackupEndedUseCase) {
    return new BackupFilesViewModel(storageManager, setBackupEndedUseCase);
  }

  @Override
  public BackupFilesViewModel get() {
    // Both providers are queried on every call, and each call yields a new view model. Each result
    // is cast, so a provider that returns the wrong type throws ClassCastException.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (SetBackupEndedUseCase) setBackupEndedUseCaseProvider.get());
  }
}
