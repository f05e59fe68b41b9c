/*
 * Supplies StoreLatestUnsavedProjectUseCase by fetching a LocalStorage from its provider and
 * passing it to ViewModelComponentRepositoryModule.INSTANCE.provideStoreLatestProject. Only the
 * provider is kept, so each get() resolves storage and calls the module again. A null result from
 * the module is turned into an exception before it can be returned.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

public final class ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory implements Factory {
  private final Provider localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory(
      Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public StoreLatestUnsavedProjectUseCase get() {
    // The raw provider value is cast to LocalStorage; a wrongly bound type throws
    // ClassCastException here.
    return provideStoreLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory create(
      Provider localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory(localStorageProvider);
  }

  public static StoreLatestUnsavedProjectUseCase provideStoreLatestProject(
      LocalStorage localStorage) {
    StoreLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideStoreLatestProject(localStorage);
    // NullPointerException here means the module method returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
