/*
 * Supplies GetLatestUnsavedProjectUseCase: get() pulls a LocalStorage from the provider and hands
 * it to ViewModelComponentRepositoryModule.INSTANCE.provideGetLatestProject. The static
 * provideGetLatestProject accepts the storage directly, and both routes throw if the module yields
 * null. Nothing is cached between calls.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

public final class ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory implements Factory {
  private final Provider localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory(
      Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetLatestUnsavedProjectUseCase get() {
    // Storage is resolved afresh on each call and cast from the raw provider; any other type
    // throws ClassCastException.
    return provideGetLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory create(
      Provider localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory(localStorageProvider);
  }

  public static GetLatestUnsavedProjectUseCase provideGetLatestProject(LocalStorage localStorage) {
    GetLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideGetLatestProject(localStorage);
    // A null use case ends here with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
