/*
 * Builds RestoreBackupFileViewModel for injection from Providers of StorageManager and
 * SetBackupEndedUseCase. create() stores both Providers. On each get(), both are resolved, cast,
 * and passed in that order to newInstance, which calls the constructor.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.settings.domain.SetBackupEndedUseCase;

public final class RestoreBackupFileViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider setBackupEndedUseCaseProvider;

  private RestoreBackupFileViewModel_Factory(Provider storageManagerProvider,
      Provider setBackupEndedUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.setBackupEndedUseCaseProvider = setBackupEndedUseCaseProvider;
  }

  /**
   * Both parameters share the same untyped Provider type, so swapping them compiles and fails only
   * as a ClassCastException inside get().
   */
  public static RestoreBackupFileViewModel_Factory create(
      Provider storageManagerProvider,
      Provider setBackupEndedUseCaseProvider) {
    return new RestoreBackupFileViewModel_Factory(storageManagerProvider, setBackupEndedUseCaseProvider);
  }

  public static RestoreBackupFileViewModel newInstance(StorageManager storageManager,
      SetBackupEndedUseCase setBackupEndedUseCase) {
    return new RestoreBackupFileViewModel(storageManager, setBackupEndedUseCase);
  }

  @Override
  public RestoreBackupFileViewModel get() {
    // Resolves both Providers anew on each call and returns a new view model, with no caching in
    // the factory.
    return newInstance((StorageManager) storageManagerProvider.get(), (SetBackupEndedUseCase) setBackupEndedUseCaseProvider.get());
  }
}
