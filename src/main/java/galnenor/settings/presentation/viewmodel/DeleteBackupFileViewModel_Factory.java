/*
 * Builds DeleteBackupFileViewModel instances from two stored providers, one for StorageManager and
 * one for SetBackupEndedUseCase. The create method captures both providers. Each get call fetches
 * one value from each provider and passes them to newInstance, which calls the constructor with
 * the storage manager first.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.SetBackupEndedUseCase;

public final class DeleteBackupFileViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider setBackupEndedUseCaseProvider;

  private DeleteBackupFileViewModel_Factory(
      Provider storageManagerProvider1,
      Provider setBackupEndedUseCaseProvider1) {
    storageManagerProvider = storageManagerProvider1;
    setBackupEndedUseCaseProvider = setBackupEndedUseCaseProvider1;
  }

  public static DeleteBackupFileViewModel_Factory create(
      Provider storageManagerProvider,
      Provider setBackupEndedUseCaseProvider) {
    return new DeleteBackupFileViewModel_Factory(storageManagerProvider, setBackupEndedUseCaseProvider);
  }

  public static DeleteBackupFileViewModel newInstance(StorageManager storageManager,
      SetBackupEndedUseCase setBackupEndedUseCase) {
    return new DeleteBackupFileViewModel(storageManager, setBackupEndedUseCase);
  }

  @Override
  public DeleteBackupFileViewModel get() {
    // Both providers are queried on every call, and each call yields a new view model. Each result
    // is cast, so a provider that returns the wrong type throws ClassCastException at this point.
    return newInstance((StorageManager) storageManagerProvider.get(),
        (SetBackupEndedUseCase) setBackupEndedUseCaseProvider.get());
  }
}
