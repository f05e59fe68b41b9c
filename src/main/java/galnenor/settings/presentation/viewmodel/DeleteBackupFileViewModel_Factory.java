package galnenor.settings.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.SetBackupEndedUseCase;

/**
 * Takes the same two dependencies as BackupFilesViewModel, a storage manager and
 * SetBackupEndedUseCase. get() re-reads both providers for each new instance.
 */
public final class DeleteBackupFileViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 setBackupEndedUseCaseProvider;

  private DeleteBackupFileViewModel_Factory(
      an1 storageManagerProvider1,
      an1 setBackupEndedUseCaseProvider1) {
    storageManagerProvider = storageManagerProvider1;
    setBackupEndedUseCaseProvider = setBackupEndedUseCaseProvider1;
  }

  public static DeleteBackupFileViewModel_Factory create(
      an1 storageManagerProvider,
      an1 setBackupEndedUseCaseProvider) {
    return new DeleteBackupFileViewModel_Factory(storageManagerProvider, setBackupEndedUseCaseProvider);
  }

  public static DeleteBackupFileViewModel newInstance(StorageManager storageManager,
      SetBackupEndedUseCase setBackupEndedUseCase) {
    return new DeleteBackupFileViewModel(storageManager, setBackupEndedUseCase);
  }

  @Override
  public DeleteBackupFileViewModel get() {
    // Order must match the constructor: storage manager, then the use case. Swapping the providers
    // would fail at the casts.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (SetBackupEndedUseCase) setBackupEndedUseCaseProvider.get());
  }
}
