package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

/**
 * Builds ClearLatestUnsavedProjectUseCase from the LocalStorage provider. Nothing is cached in
 * this class, so each get call goes back to the module.
 */
public final class ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory implements an1 {
  private final an1 localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory(
      an1 localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ClearLatestUnsavedProjectUseCase get() {
    // The provider must yield a LocalStorage, or this cast throws ClassCastException.
    return provideClearLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory create(
      an1 localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory(localStorageProvider);
  }

  public static ClearLatestUnsavedProjectUseCase provideClearLatestProject(
      LocalStorage localStorage) {
    ClearLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideClearLatestProject(localStorage);
    cr2.v(useCase);
    return useCase;
  }
}
