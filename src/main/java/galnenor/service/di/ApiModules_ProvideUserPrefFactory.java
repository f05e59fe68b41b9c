package galnenor.service.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

public final class ApiModules_ProvideUserPrefFactory implements an1 {
  private final an1 appContextProvider;

  private final an1 jsonProvider;

  private ApiModules_ProvideUserPrefFactory(an1 appContextProvider,
      an1 jsonProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ApiModules_ProvideUserPrefFactory create(an1 appContextProvider,
      an1 jsonProvider) {
    return new ApiModules_ProvideUserPrefFactory(appContextProvider, jsonProvider);
  }

  /**
   * Static, so a caller that already holds a Context and a Json can build the LocalStorage without
   * a factory instance.
   */
  public static LocalStorage provideUserPref(Context appContext, Json json) {
    LocalStorage localStorage = ApiModules.INSTANCE.provideUserPref(appContext, json);
    cr2.v(localStorage);
    return localStorage;
  }

  @Override
  public LocalStorage get() {
    // Both providers are queried on every get call, in argument order. Swapping them in create
    // still compiles, since both are an1, but then fails at these casts.
    return provideUserPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
  }
}
