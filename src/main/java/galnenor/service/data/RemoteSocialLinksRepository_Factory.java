/*
 * Dagger factory for RemoteSocialLinksRepository, which depends on an AppApi, a LocalStorage and a
 * GetInternetConnectionUseCase. create takes the three providers in that order and keeps them. get
 * queries them in the same order, casts each result and hands all three to newInstance, building a
 * new repository each time. Because the providers are raw, a provider returning the wrong type
 * fails only at its cast in get.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetInternetConnectionUseCase;

public final class RemoteSocialLinksRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private final Provider localStorageProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  private RemoteSocialLinksRepository_Factory(Provider appApiProvider,
      Provider localStorageProvider,
      Provider getInternetConnectionUseCaseProvider) {
    this.appApiProvider = appApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
  }

  @Override
  public RemoteSocialLinksRepository get() {
    // Argument order must match the repository constructor: AppApi, then LocalStorage, then
    // GetInternetConnectionUseCase.
    return newInstance((AppApi) appApiProvider.get(), (LocalStorage) localStorageProvider.get(), (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
  }

  public static RemoteSocialLinksRepository_Factory create(
      Provider appApiProvider,
      Provider localStorageProvider,
      Provider getInternetConnectionUseCaseProvider) {
    return new RemoteSocialLinksRepository_Factory(appApiProvider, localStorageProvider, getInternetConnectionUseCaseProvider);
  }

  public static RemoteSocialLinksRepository newInstance(AppApi appApi, LocalStorage localStorage,
      GetInternetConnectionUseCase getInternetConnectionUseCase) {
    return new RemoteSocialLinksRepository(appApi, localStorage, getInternetConnectionUseCase);
  }
}
