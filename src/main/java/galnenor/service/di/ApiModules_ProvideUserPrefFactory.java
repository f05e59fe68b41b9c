package galnenor.service.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

public final class ApiModules_ProvideUserPrefFactory implements Factory {
  private final Provider appContextProvider;

  private final Provider jsonProvider;

  private ApiModules_ProvideUserPrefFactory(Provider appContextProvider,
      Provider jsonProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ApiModules_ProvideUserPrefFactory create(Provider appContextProvider,
      Provider jsonProvider) {
    return new ApiModules_ProvideUserPrefFactory(appContextProvider, jsonProvider);
  }

  /**
   * Static, so a caller that already holds a Context and a Json can build the LocalStorage without
   * a factory instance.
   */
  public static LocalStorage provideUserPref(Context appContext, Json json) {
    LocalStorage localStorage = ApiModules.INSTANCE.provideUserPref(appContext, json);
    Preconditions.checkNotNullFromProvides(localStorage);
    return localStorage;
  }

  @Override
  public LocalStorage get() {
    // Both providers are queried on every get call, in argument order. Swapping them in create
    // still compiles, since both are Provider, but then fails at these casts.
    return provideUserPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
  }
}
