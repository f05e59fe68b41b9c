/*
 * Builds Settings objects for Dagger from three Providers: a LocalStorage, a Context and a
 * GetAppVersionUseCase. The constructor is private, so create() is the only way to get a factory.
 * Each get() reads one value from every provider, casts it and passes the three to newInstance,
 * which calls the Settings constructor, so every get() returns a new Settings.
 */
package galnenor.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.util.GetAppVersionUseCase;

public final class Settings_Factory implements Factory {
  private final Provider localStorageProvider;

  private final Provider contextProvider;

  private final Provider getAppVersionProvider;

  private Settings_Factory(Provider localStorageProvider,
      Provider contextProvider,
      Provider getAppVersionProvider) {
    this.localStorageProvider = localStorageProvider;
    this.contextProvider = contextProvider;
    this.getAppVersionProvider = getAppVersionProvider;
  }

  @Override
  public Settings get() {
    // A provider that yields the wrong type fails here with ClassCastException, not when the
    // factory is created.
    return newInstance((LocalStorage) localStorageProvider.get(), (Context) contextProvider.get(),
        (GetAppVersionUseCase) getAppVersionProvider.get());
  }

  public static Settings_Factory create(Provider localStorageProvider,
      Provider contextProvider,
      Provider getAppVersionProvider) {
    return new Settings_Factory(localStorageProvider, contextProvider, getAppVersionProvider);
  }

  public static Settings newInstance(LocalStorage localStorage, Context context,
      GetAppVersionUseCase getAppVersion) {
    return new Settings(localStorage, context, getAppVersion);
  }
}
