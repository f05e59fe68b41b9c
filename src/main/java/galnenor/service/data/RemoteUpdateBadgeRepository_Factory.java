/*
 * Dagger factory for RemoteUpdateBadgeRepository, which takes an AppApi, a LocalStorage, an
 * UpdatesBadgeDataStore and a GetInternetConnectionUseCase. create stores four providers in that
 * order, and get reads each one, casts it and passes them to newInstance, producing a new
 * repository per call. The providers are raw, so any type mismatch shows up only as a
 * ClassCastException in get.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.UpdatesBadgeDataStore;

public final class RemoteUpdateBadgeRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private final Provider localStorageProvider;

  /**
   * Supplies the UpdatesBadgeDataStore dependency; its value is fetched fresh from this provider
   * on each get.
   */
  private final Provider updatesBadgeDataStoreProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  private RemoteUpdateBadgeRepository_Factory(Provider appApiProvider,
      Provider localStorageProvider,
      Provider updatesBadgeDataStoreProvider,
      Provider getInternetConnectionUseCaseProvider) {
    this.appApiProvider = appApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.updatesBadgeDataStoreProvider = updatesBadgeDataStoreProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
  }

  @Override
  public RemoteUpdateBadgeRepository get() {
    // Providers are queried left to right, so the AppApi provider runs first and the
    // GetInternetConnectionUseCase provider last. The order of casts must match the constructor
    // parameters.
    return newInstance((AppApi) appApiProvider.get(), (LocalStorage) localStorageProvider.get(), (UpdatesBadgeDataStore) updatesBadgeDataStoreProvider.get(), (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
  }

  public static RemoteUpdateBadgeRepository_Factory create(
      Provider appApiProvider,
      Provider localStorageProvider,
      Provider updatesBadgeDataStoreProvider,
      Provider getInternetConnectionUseCaseProvider) {
    // Passes the providers through in the same order as the parameters.
    return new RemoteUpdateBadgeRepository_Factory(appApiProvider, localStorageProvider, updatesBadgeDataStoreProvider, getInternetConnectionUseCaseProvider);
  }

  public static RemoteUpdateBadgeRepository newInstance(AppApi appApi, LocalStorage localStorage,
      UpdatesBadgeDataStore updatesBadgeDataStore,
      GetInternetConnectionUseCase getInternetConnectionUseCase) {
    return new RemoteUpdateBadgeRepository(appApi, localStorage, updatesBadgeDataStore, getInternetConnectionUseCase);
  }
}
