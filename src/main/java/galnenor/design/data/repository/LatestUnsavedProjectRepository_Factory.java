package galnenor.design.data.repository;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;

/**
 * Each get() builds a new repository; nothing here caches it, so sharing depends on how the caller
 * scopes this factory.
 */
public final class LatestUnsavedProjectRepository_Factory implements an1 {
  private final an1 localStorageProvider;

  private LatestUnsavedProjectRepository_Factory(
      an1 localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static LatestUnsavedProjectRepository_Factory create(
      an1 localStorageProvider) {
    return new LatestUnsavedProjectRepository_Factory(localStorageProvider);
  }

  public static LatestUnsavedProjectRepository newInstance(LocalStorage localStorage) {
    return new LatestUnsavedProjectRepository(localStorage);
  }

  @Override
  public LatestUnsavedProjectRepository get() {
    // The provider is resolved on every call, and a result that is not a LocalStorage throws
    // ClassCastException.
    return newInstance((LocalStorage) localStorageProvider.get());
  }
}
