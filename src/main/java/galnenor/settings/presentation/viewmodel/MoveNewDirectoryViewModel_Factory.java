/*
 * Builds MoveNewDirectoryViewModel instances for injection from five Providers, one per
 * constructor argument. The private constructor only stores them, so create() is the way to get a
 * factory. Each get() asks every Provider for a value, casts each to the type the constructor
 * expects, and passes them to newInstance in a fixed order. newInstance then calls the view model
 * constructor.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.GetMovingDirectoriesUseCase;
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.IsMovingNewDirectoriesUseCase;
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase;
import galnenor.domain.storage.LocalStorage;

/**
 * Factory and Provider are used without type arguments, so each value is cast in get() rather than
 * checked by the compiler.
 */
public final class MoveNewDirectoryViewModel_Factory implements Factory {
  private final Provider getMovingDirectoriesUseCaseProvider;

  private final Provider isMovingNewDirectoriesUseCaseProvider;

  private final Provider setIsMovingDirectoryEnabledUseCaseProvider;

  /**
   * Feeds the fourth constructor argument, which get() casts to IsMovingDirectoryEnabledUseCase.
   */
  private final Provider getIsMovingDirectoryEnabledUseCaseProvider;

  private final Provider localStorageProvider;

  private MoveNewDirectoryViewModel_Factory(Provider getMovingDirectoriesUseCaseProvider,
      Provider isMovingNewDirectoriesUseCaseProvider,
      Provider setIsMovingDirectoryEnabledUseCaseProvider,
      Provider getIsMovingDirectoryEnabledUseCaseProvider,
      Provider localStorageProvider) {
    this.getMovingDirectoriesUseCaseProvider = getMovingDirectoriesUseCaseProvider;
    this.isMovingNewDirectoriesUseCaseProvider = isMovingNewDirectoriesUseCaseProvider;
    this.setIsMovingDirectoryEnabledUseCaseProvider = setIsMovingDirectoryEnabledUseCaseProvider;
    this.getIsMovingDirectoryEnabledUseCaseProvider = getIsMovingDirectoryEnabledUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * The argument order must match the constructor and newInstance. Every parameter has the same
   * Provider type, so swapping two still compiles and fails only as a ClassCastException when
   * get() runs.
   */
  public static MoveNewDirectoryViewModel_Factory create(
      Provider getMovingDirectoriesUseCaseProvider,
      Provider isMovingNewDirectoriesUseCaseProvider,
      Provider setIsMovingDirectoryEnabledUseCaseProvider,
      Provider getIsMovingDirectoryEnabledUseCaseProvider,
      Provider localStorageProvider) {
    return new MoveNewDirectoryViewModel_Factory(getMovingDirectoriesUseCaseProvider, isMovingNewDirectoriesUseCaseProvider, setIsMovingDirectoryEnabledUseCaseProvider, getIsMovingDirectoryEnabledUseCaseProvider, localStorageProvider);
  }

  /**
   * Touches no factory state, so callers that already hold the five dependencies can build the
   * view model without Providers.
   */
  public static MoveNewDirectoryViewModel newInstance(
      GetMovingDirectoriesUseCase getMovingDirectoriesUseCase,
      IsMovingNewDirectoriesUseCase isMovingNewDirectoriesUseCase,
      SetIsMovingDirectoryEnabledUseCase setIsMovingDirectoryEnabledUseCase,
      IsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase,
      LocalStorage localStorage) {
    return new MoveNewDirectoryViewModel(getMovingDirectoriesUseCase, isMovingNewDirectoriesUseCase, setIsMovingDirectoryEnabledUseCase, isMovingDirectoryEnabledUseCase, localStorage);
  }

  @Override
  public MoveNewDirectoryViewModel get() {
    // Every call asks all five Providers again and builds a new view model. Whether dependencies
    // are shared between view models depends on how those Providers are scoped, since the factory
    // caches nothing.
    return newInstance((GetMovingDirectoriesUseCase) getMovingDirectoriesUseCaseProvider.get(), (IsMovingNewDirectoriesUseCase) isMovingNewDirectoriesUseCaseProvider.get(), (SetIsMovingDirectoryEnabledUseCase) setIsMovingDirectoryEnabledUseCaseProvider.get(), (IsMovingDirectoryEnabledUseCase) getIsMovingDirectoryEnabledUseCaseProvider.get(), (LocalStorage) localStorageProvider.get());
  }
}
