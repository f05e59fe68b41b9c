/*
 * Dagger factory for GalnenorStorageManager. create stores the providers for the Context and the
 * LocalStorage. Each get reads both providers in that order and passes the results to newInstance.
 * The casts in get throw ClassCastException if a provider yields a different type.
 */
package galnenor.storage.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;

public final class GalnenorStorageManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider localStorageProvider;

  private GalnenorStorageManager_Factory(
      Provider contextProvider,
      Provider localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GalnenorStorageManager get() {
    return newInstance((Context) contextProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  public static GalnenorStorageManager_Factory create(
      Provider contextProvider,
      Provider localStorageProvider) {
    return new GalnenorStorageManager_Factory(contextProvider, localStorageProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the manager directly.
   */
  public static GalnenorStorageManager newInstance(Context context, LocalStorage localStorage) {
    return new GalnenorStorageManager(context, localStorage);
  }
}
