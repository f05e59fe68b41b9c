package galnenor.service.data;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.UpdatesBadgeDataStore;

/**
 * Holds four dependencies and fetches none until get(), so creating the factory builds nothing.
 */
public final class RemoteUpdateBadgeRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private final an1 localStorageProvider;

  private final an1 updatesBadgeDataStoreProvider;

  private final an1 getInternetConnectionUseCaseProvider;

  private RemoteUpdateBadgeRepository_Factory(an1 appApiProvider,
      an1 localStorageProvider,
      an1 updatesBadgeDataStoreProvider,
      an1 getInternetConnectionUseCaseProvider) {
    this.appApiProvider = appApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.updatesBadgeDataStoreProvider = updatesBadgeDataStoreProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
  }

  @Override
  public RemoteUpdateBadgeRepository get() {
    // Reads the four providers in constructor order. Each get() calls
    // updatesBadgeDataStoreProvider.get() afresh, so whether the data store is shared depends on
    // that provider.
    return newInstance((AppApi) appApiProvider.get(), (LocalStorage) localStorageProvider.get(), (UpdatesBadgeDataStore) updatesBadgeDataStoreProvider.get(), (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
  }

  public static RemoteUpdateBadgeRepository_Factory create(
      an1 appApiProvider,
      an1 localStorageProvider,
      an1 updatesBadgeDataStoreProvider,
      an1 getInternetConnectionUseCaseProvider) {
    // All four parameters share one type, so swapped arguments compile but fail with
    // ClassCastException on the first get().
    return new RemoteUpdateBadgeRepository_Factory(appApiProvider, localStorageProvider, updatesBadgeDataStoreProvider, getInternetConnectionUseCaseProvider);
  }

  public static RemoteUpdateBadgeRepository newInstance(AppApi appApi, LocalStorage localStorage,
      UpdatesBadgeDataStore updatesBadgeDataStore,
      GetInternetConnectionUseCase getInternetConnectionUseCase) {
    return new RemoteUpdateBadgeRepository(appApi, localStorage, updatesBadgeDataStore, getInternetConnectionUseCase);
  }
}
