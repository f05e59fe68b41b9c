/*
 * Dagger factory for InMemoryUpdateBadgeDataStore, which takes a LocalStorage. get pulls a value
 * from the provider given to create, casts it to LocalStorage and passes it to newInstance, so
 * every call builds a new store. A provider yielding another type makes the cast throw.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;

public final class InMemoryUpdateBadgeDataStore_Factory implements Factory {
  private final Provider localStorageProvider;

  private InMemoryUpdateBadgeDataStore_Factory(Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public InMemoryUpdateBadgeDataStore get() {
    return newInstance((LocalStorage) localStorageProvider.get());
  }

  public static InMemoryUpdateBadgeDataStore_Factory create(
      Provider localStorageProvider) {
    return new InMemoryUpdateBadgeDataStore_Factory(localStorageProvider);
  }

  public static InMemoryUpdateBadgeDataStore newInstance(LocalStorage localStorage) {
    return new InMemoryUpdateBadgeDataStore(localStorage);
  }
}
