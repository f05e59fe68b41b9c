package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.domain.storage.LocalStorage;

/**
 * Builds GetLatestUnsavedProjectUseCase from the LocalStorage provider. No instance is held here,
 * so every get call goes through the module again.
 */
public final class ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory implements an1 {
  private final an1 localStorageProvider;

  private ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory(
      an1 localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetLatestUnsavedProjectUseCase get() {
    // Anything other than a LocalStorage from the provider makes this cast throw
    // ClassCastException.
    return provideGetLatestProject((LocalStorage) localStorageProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory create(
      an1 localStorageProvider) {
    return new ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory(localStorageProvider);
  }

  public static GetLatestUnsavedProjectUseCase provideGetLatestProject(LocalStorage localStorage) {
    GetLatestUnsavedProjectUseCase useCase = ViewModelComponentRepositoryModule.INSTANCE.provideGetLatestProject(localStorage);
    cr2.v(useCase);
    return useCase;
  }
}
