/*
 * Builds PermissionViewModel objects for Dagger from seven dependencies: a storage manager, a file
 * storage setter, an application state getter, three moving-directory use cases and local storage.
 * get asks each provider once, casts each raw result to its type and passes them in a fixed order
 * to newInstance, which only calls the constructor. Because the constructor is private, create is
 * the entry point.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.GetMovingDirectoriesUseCase;
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.IsMovingNewDirectoriesUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.util.SetFileStorageUseCase;

public final class PermissionViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  /**
   * Supplies the SetFileStorageUseCase that get passes as the appSettings argument.
   */
  private final Provider appSettingsProvider;

  private final Provider getApplicationStateUseCaseProvider;

  private final Provider isMovingNewDirectoriesUseCaseProvider;

  private final Provider getMovingDirectoriesUseCaseProvider;

  private final Provider isMovingDirectoryEnabledUseCaseProvider;

  private final Provider localStorageProvider;

  /**
   * The arguments are positional and all share the raw Provider type, so swapping two here or in
   * create still compiles but throws ClassCastException at the first mismatched cast in get.
   */
  private PermissionViewModel_Factory(Provider storageManagerProvider,
      Provider appSettingsProvider,
      Provider getApplicationStateUseCaseProvider,
      Provider isMovingNewDirectoriesUseCaseProvider,
      Provider getMovingDirectoriesUseCaseProvider,
      Provider isMovingDirectoryEnabledUseCaseProvider,
      Provider localStorageProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.getApplicationStateUseCaseProvider = getApplicationStateUseCaseProvider;
    this.isMovingNewDirectoriesUseCaseProvider = isMovingNewDirectoriesUseCaseProvider;
    this.getMovingDirectoriesUseCaseProvider = getMovingDirectoriesUseCaseProvider;
    this.isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PermissionViewModel get() {
    // Java evaluates the arguments left to right, so storageManagerProvider is asked first and
    // localStorageProvider last. If any provider or cast throws, the later providers are not asked
    // and no view model is built.
    return newInstance((StorageManager) storageManagerProvider.get(), (SetFileStorageUseCase) appSettingsProvider.get(), (GetApplicationStateUseCase) getApplicationStateUseCaseProvider.get(), (IsMovingNewDirectoriesUseCase) isMovingNewDirectoriesUseCaseProvider.get(), (GetMovingDirectoriesUseCase) getMovingDirectoriesUseCaseProvider.get(), (IsMovingDirectoryEnabledUseCase) isMovingDirectoryEnabledUseCaseProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider storageManagerProvider,
      Provider appSettingsProvider,
      Provider getApplicationStateUseCaseProvider,
      Provider isMovingNewDirectoriesUseCaseProvider,
      Provider getMovingDirectoriesUseCaseProvider,
      Provider isMovingDirectoryEnabledUseCaseProvider,
      Provider localStorageProvider) {
    return new PermissionViewModel_Factory(storageManagerProvider, appSettingsProvider, getApplicationStateUseCaseProvider, isMovingNewDirectoriesUseCaseProvider, getMovingDirectoriesUseCaseProvider, isMovingDirectoryEnabledUseCaseProvider, localStorageProvider);
  }

  /**
   * Callers that already hold all seven dependencies can build through newInstance and skip the
   * providers.
   */
  public static PermissionViewModel newInstance(StorageManager storageManager,
      SetFileStorageUseCase appSettings, GetApplicationStateUseCase getApplicationStateUseCase,
      IsMovingNewDirectoriesUseCase isMovingNewDirectoriesUseCase,
      GetMovingDirectoriesUseCase getMovingDirectoriesUseCase,
      IsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase,
      LocalStorage localStorage) {
    return new PermissionViewModel(storageManager, appSettings, getApplicationStateUseCase, isMovingNewDirectoriesUseCase, getMovingDirectoriesUseCase, isMovingDirectoryEnabledUseCase, localStorage);
  }
}
