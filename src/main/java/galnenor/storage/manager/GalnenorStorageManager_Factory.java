package galnenor.storage.manager;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;

public final class GalnenorStorageManager_Factory implements an1 {
  private final an1 contextProvider;

  private final an1 localStorageProvider;

  private GalnenorStorageManager_Factory(
      an1 contextProvider,
      an1 localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GalnenorStorageManager get() {
    // Context is fetched before LocalStorage on each get(); a wrong provider type throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  public static GalnenorStorageManager_Factory create(
      an1 contextProvider,
      an1 localStorageProvider) {
    return new GalnenorStorageManager_Factory(contextProvider, localStorageProvider);
  }

  /**
   * Builds the manager directly from given values, bypassing the providers.
   */
  public static GalnenorStorageManager newInstance(Context context, LocalStorage localStorage) {
    return new GalnenorStorageManager(context, localStorage);
  }
}
