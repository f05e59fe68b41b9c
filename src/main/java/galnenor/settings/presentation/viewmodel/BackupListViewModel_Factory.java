package galnenor.settings.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.GetBackupEndedUseCase;

/**
 * Holds one provider per constructor argument of BackupListViewModel. get() asks both again each
 * time, so every call yields a new view model.
 */
public final class BackupListViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 getBackupEndedUseCaseProvider;

  private BackupListViewModel_Factory(an1 storageManagerProvider1,
      an1 getBackupEndedUseCaseProvider1) {
    storageManagerProvider = storageManagerProvider1;
    getBackupEndedUseCaseProvider = getBackupEndedUseCaseProvider1;
  }

  public static BackupListViewModel_Factory create(
      an1 storageManagerProvider,
      an1 getBackupEndedUseCaseProvider) {
    return new BackupListViewModel_Factory(storageManagerProvider, getBackupEndedUseCaseProvider);
  }

  public static BackupListViewModel newInstance(StorageManager storageManager,
      GetBackupEndedUseCase getBackupEndedUseCase) {
    return new BackupListViewModel(storageManager, getBackupEndedUseCase);
  }

  @Override
  public BackupListViewModel get() {
    // Order follows the constructor: StorageManager, then GetBackupEndedUseCase. A provider of the
    // wrong type throws ClassCastException here.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (GetBackupEndedUseCase) getBackupEndedUseCaseProvider.get());
  }
}
