package galnenor.service.data;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetInternetConnectionUseCase;

/**
 * Holds three dependencies and fetches none until get(), so creating the factory builds nothing.
 */
public final class RemoteSocialLinksRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private final an1 localStorageProvider;

  private final an1 getInternetConnectionUseCaseProvider;

  private RemoteSocialLinksRepository_Factory(an1 appApiProvider,
      an1 localStorageProvider,
      an1 getInternetConnectionUseCaseProvider) {
    this.appApiProvider = appApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
  }

  @Override
  public RemoteSocialLinksRepository get() {
    // Providers are read in constructor order: API, storage, then connection use case. Each cast
    // throws ClassCastException if its provider yields another type.
    return newInstance((AppApi) appApiProvider.get(), (LocalStorage) localStorageProvider.get(), (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
  }

  public static RemoteSocialLinksRepository_Factory create(
      an1 appApiProvider,
      an1 localStorageProvider,
      an1 getInternetConnectionUseCaseProvider) {
    // Argument order must match the constructor, since all three parameters share one type and a
    // swap would compile but fail at the casts.
    return new RemoteSocialLinksRepository_Factory(appApiProvider, localStorageProvider, getInternetConnectionUseCaseProvider);
  }

  public static RemoteSocialLinksRepository newInstance(AppApi appApi, LocalStorage localStorage,
      GetInternetConnectionUseCase getInternetConnectionUseCase) {
    return new RemoteSocialLinksRepository(appApi, localStorage, getInternetConnectionUseCase);
  }
}
