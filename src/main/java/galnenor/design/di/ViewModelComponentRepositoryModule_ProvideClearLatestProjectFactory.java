/*
 * Supplies ClearLatestUnsavedProjectUseCase by fetching a LocalStorage from its provider and
 * passing it to ViewModelComponentRepositoryModule.INSTANCE.provideClearLatestProject. The factory
 * stores only the provider, so every get() resolves storage and calls the module again. A null use
 * case from the module is rejected before it is returned.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

public final class ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory implements Factory {
  private final Provider localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory(
      Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ClearLatestUnsavedProjectUseCase get() {
    // The raw provider result is cast to LocalStorage; a wrongly bound type fails here with
    // ClassCastException.
    return provideClearLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory create(
      Provider localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory(localStorageProvider);
  }

  public static ClearLatestUnsavedProjectUseCase provideClearLatestProject(
      LocalStorage localStorage) {
    ClearLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideClearLatestProject(localStorage);
    // NullPointerException here means the module method returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
