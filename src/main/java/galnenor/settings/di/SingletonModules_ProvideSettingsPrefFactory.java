/*
 * Builds the settings LocalStorage for Dagger from an application Context and a Json instance.
 * get() resolves both providers in that order and passes them to provideSettingsPref, which
 * delegates to the SingletonModules singleton and refuses a null result.
 */
package galnenor.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

public final class SingletonModules_ProvideSettingsPrefFactory implements Factory {
  private final Provider appContextProvider;

  private final Provider jsonProvider;

  private SingletonModules_ProvideSettingsPrefFactory(Provider appContextProvider,
      Provider jsonProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
  }

  public static SingletonModules_ProvideSettingsPrefFactory create(
      Provider appContextProvider, Provider jsonProvider) {
    return new SingletonModules_ProvideSettingsPrefFactory(appContextProvider, jsonProvider);
  }

  public static LocalStorage provideSettingsPref(Context appContext, Json json) {
    LocalStorage storage = SingletonModules.INSTANCE.provideSettingsPref(appContext, json);
    // A null storage from the module raises NullPointerException here instead of reaching the
    // class being injected.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }

  @Override
  public LocalStorage get() {
    // Both providers are queried on each get(); this factory itself holds no instance between
    // calls.
    return provideSettingsPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
  }
}
