/*
 * Builds LatestUnsavedProjectRepository objects for Dagger around a LocalStorage taken from the
 * stored provider; get() asks the provider again on each call and returns a new repository.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;

public final class LatestUnsavedProjectRepository_Factory implements Factory {
  private final Provider localStorageProvider;

  private LatestUnsavedProjectRepository_Factory(
      Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static LatestUnsavedProjectRepository_Factory create(
      Provider localStorageProvider) {
    return new LatestUnsavedProjectRepository_Factory(localStorageProvider);
  }

  /**
   * Static, so callers that already hold a LocalStorage can build the repository without a
   * provider.
   */
  public static LatestUnsavedProjectRepository newInstance(LocalStorage localStorage) {
    return new LatestUnsavedProjectRepository(localStorage);
  }

  @Override
  public LatestUnsavedProjectRepository get() {
    return newInstance((LocalStorage) localStorageProvider.get());
  }
}
