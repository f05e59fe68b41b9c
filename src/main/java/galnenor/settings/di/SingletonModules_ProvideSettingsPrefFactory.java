package galnenor.settings.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

/**
 * Builds a LocalStorage from both providers on every get(). Nothing is cached here, so any sharing
 * has to come from the providers or from SingletonModules.
 */
public final class SingletonModules_ProvideSettingsPrefFactory implements an1 {
  private final an1 appContextProvider;

  private final an1 jsonProvider;

  private SingletonModules_ProvideSettingsPrefFactory(an1 appContextProvider,
      an1 jsonProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
  }

  public static SingletonModules_ProvideSettingsPrefFactory create(
      an1 appContextProvider, an1 jsonProvider) {
    return new SingletonModules_ProvideSettingsPrefFactory(appContextProvider, jsonProvider);
  }

  public static LocalStorage provideSettingsPref(Context appContext, Json json) {
    LocalStorage storage = SingletonModules.INSTANCE.provideSettingsPref(appContext, json);
    cr2.v(storage);
    return storage;
  }

  @Override
  public LocalStorage get() {
    // Java evaluates arguments left to right, so the context provider is read before the json
    // provider.
    return provideSettingsPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
  }
}
