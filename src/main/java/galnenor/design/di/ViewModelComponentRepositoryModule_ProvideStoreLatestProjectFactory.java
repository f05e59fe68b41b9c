package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

/**
 * Builds StoreLatestUnsavedProjectUseCase from the LocalStorage provider. No instance is kept, so
 * each get call passes through the module again.
 */
public final class ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory implements an1 {
  private final an1 localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory(
      an1 localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public StoreLatestUnsavedProjectUseCase get() {
    // The provider must yield a LocalStorage, or this cast throws ClassCastException.
    return provideStoreLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory create(
      an1 localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory(localStorageProvider);
  }

  public static StoreLatestUnsavedProjectUseCase provideStoreLatestProject(
      LocalStorage localStorage) {
    StoreLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideStoreLatestProject(localStorage);
    cr2.v(useCase);
    return useCase;
  }
}
